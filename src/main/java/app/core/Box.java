/*
 * One method: handle a path's request and response on an exchange.
 */
package app.core;

import java.io.IOException;

/** A request handler (doFilter); also the element type of an mp4 BoxContainer. */
public interface Box {
    void doFilter(String path, HttpExchange exchange, HttpRequest request, HttpResponse response) throws IOException, FilterException;
}
