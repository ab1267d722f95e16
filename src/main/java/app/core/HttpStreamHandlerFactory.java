package app.core;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.logging.Logger;

public class HttpStreamHandlerFactory implements URLStreamHandlerFactory {

	public static final Logger logger = Logger.getLogger(HttpStreamHandlerFactory.class.getName());

	@Override
	public URLStreamHandler createURLStreamHandler(String protocol) {
		logger.fine("Creating new URLStreamHandler for protocol: " + protocol);
		// Returning null for any other protocol lets the JVM fall back to its built-in handler for
		// that protocol.
		if ("http".equals(protocol)) {
			// null: the platform's own HTTP handler (the JDK-internal sun.net one is not on Android)
			return null;
		}
		// return null for all other protocols
		return null;
	}
}
