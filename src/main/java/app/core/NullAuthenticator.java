/*
 * OkHttp authenticator that never supplies credentials.
 */
package app.core;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * An authenticator which attempts no authentication.
 */
public final class NullAuthenticator implements Authenticator {
    public static final NullAuthenticator INSTANCE = new NullAuthenticator();

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        // Returning null tells OkHttp not to retry, so the challenge response is passed back to
        // the caller unchanged.
        return null;
    }
}
