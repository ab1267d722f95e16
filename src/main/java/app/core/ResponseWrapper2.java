/*
 * Decorates a BaseResponse: each method shown forwards to the wrapped delegate unchanged, so a
 * subclass can override only the calls it needs to change. getDelegate exposes the wrapped
 * response.
 */
package app.core;

import java.io.IOException;
import java.io.PrintWriter;

public class ResponseWrapper2 implements BaseResponse {

    public BaseResponse delegate;

    /**
     * Rejects a null response at construction, so the forwarding calls do not start out with a
     * null delegate.
     */
    public ResponseWrapper2(final BaseResponse response) {
        if (response == null)
            throw new IllegalArgumentException("Response cannot be null");
        this.delegate = response;
    }

    @Override
    public void setStatus(int status) {
        this.delegate.setStatus(status);

    }

    @Override
    public boolean isCommitted() {
        return this.delegate.isCommitted();
    }

    @Override
    public String getContentType() {
        return this.delegate.getContentType();
    }

    @Override
    public void flushBuffer() {
        this.delegate.flushBuffer();

    }

    @Override
    public int getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public void setContentType(String contentType) {
        this.delegate.setContentType(contentType);

    }

    @Override
    public OutputSink getOutputStream() throws IOException {
        // The output stream and the writer come straight from the delegate, so anything written
        // through them bypasses this wrapper.
        return this.delegate.getOutputStream();
    }

    @Override
    public String getCharacterEncoding() {
        return this.delegate.getCharacterEncoding();
    }

    @Override
    public PrintWriter getWriter() throws IOException {
        return this.delegate.getWriter();
    }

    /**
     * @return the delegate
     */
    public BaseResponse getDelegate() {
        return this.delegate;
    }

}
