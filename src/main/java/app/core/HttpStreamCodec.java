package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface HttpStreamCodec {
    /**
     * Returns a sink the request body is written to.
     */
    Sink createRequestBody(Request request, long contentLength) throws IOException;

    /**
     * Writes the request headers.
     */
    void writeRequestHeaders(Request request) throws IOException;

    /** Flush the request to the remote endpoint. */
    void flushRequest() throws IOException;

    /**
     * Finish transmitting the request body.
     */
    void finishRequest() throws IOException;

    /**
     * Reads the response headers into a {@link okhttp3.Response.Builder}.
     */
    @Nullable
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    /**
     * Returns a stream that reads the response body for the given response.
     */
    Source openResponseBody(okhttp3.Response response) throws IOException;

    /**
     * Returns the trailers after the HTTP response.
     */
    Headers trailers() throws IOException;

    /**
     * Cancel this stream.
     */
    void cancel();

    /**
     * Returns the length of the body of the given response.
     */
    long reportResponseBodyLength(okhttp3.Response response) throws IOException;

    /**
     * The connection this codec exchanges data over.
     */
    ExchangeConnection getConnection();
}
