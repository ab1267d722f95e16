/*
 * Abstracts the host environment: resolving, loading and opening resources by path, turning a path
 * into a URL, logging messages and errors, formatting labels and reporting a version.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.URL;

public interface Environment2 {

	public String resolvePath(String pathToResource);

	public Object loadObject(String pathToResource);

	public ResourceChannel openChannel(String pathToResource);

	public void log(String message);

	public void logError(String message, Throwable ex);

	public String formatLabel(String formatMessage);

	public String getVersion();

	public URL toUrl(String pathToResource) throws MalformedURLException;

}
