package app.core;

import java.io.IOException;

import okio.Sink;

/**
 * Only body declares IOException; abort declares no checked exception.
 */
public interface StreamingRequest {

    void abort();

    Sink body() throws IOException;
}
