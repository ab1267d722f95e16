/*
 * Passes a request to an array of Boxes in order and stops once the exchange is marked handled.
 * The array can be replaced freely before startMapping; after that, only if mutableWhenRunning was
 * set.
 */
package app.core;

import java.io.IOException;

/** Hands a request to each of its filters in turn until one handles it. */
public class GenericFilter extends AbstractBox {
    public final boolean mutableWhenRunning;
    public volatile Box[] filters;
    public volatile boolean started;

    public GenericFilter(boolean mutableWhenRunning) {
        this.mutableWhenRunning = mutableWhenRunning;
    }

    public Box[] getFilters() {
        return filters;
    }

    public void setFilters(Box[] filters) {
        if (started && !mutableWhenRunning) throw new IllegalStateException("started");
        this.filters = filters;
    }

    public boolean isStarted() {
        return started;
    }

    public void startMapping() throws Exception {
        started = true;
    }

    @Override
    public void doFilter(String path, HttpExchange exchange, HttpRequest request, HttpResponse response) throws IOException, FilterException {
        // The volatile field is read once, so the loop stays on one array even if setFilters swaps
        // it meanwhile. A null array does nothing.
        Box[] f = filters;
        for (int i = 0; f != null && i < f.length && !exchange.isHandled(); i++) f[i].doFilter(path, exchange, request, response);
    }
}
