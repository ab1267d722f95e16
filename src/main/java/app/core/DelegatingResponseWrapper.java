package app.core;

import java.io.IOException;

/**
 * Every HttpResponse call is forwarded unchanged to the wrapped response; override individual
 * methods to change behavior.
 */
public class DelegatingResponseWrapper
        extends ResponseWrapper2 implements HttpResponse {

    public DelegatingResponseWrapper(HttpResponse httpResponse) {
        super(httpResponse);
    }

    /**
     * The delegate comes from the HttpResponse passed to the constructor, which is what this cast
     * relies on.
     */
    public final HttpResponse getDelegate2() {
        return (HttpResponse) super.getDelegate();
    }

    @Override
    public boolean containsHeader(String headerName) {
        return getDelegate2().containsHeader(headerName);
    }

    @Override
    public void sendError(int statusCode) throws IOException {
        getDelegate2().sendError(statusCode);
    }

    @Override
    public void setStatus(int statsCode) {
        getDelegate2().setStatus(statsCode);
    }

    @Override
    public void sendError(int statsCode, String description) throws IOException {
        getDelegate2().sendError(statsCode, description);
    }

    @Override
    public void write(String content) throws IOException {
        getDelegate2().write(content);
    }

    @Override
    public String getHeader(String name) {
        return getDelegate2().getHeader(name);
    }

    @Override
    public void setHeader(String name, String value) {
        getDelegate2().setHeader(name, value);
    }

    @Override
    public void setDateHeader(String name, long value) {
        getDelegate2().setDateHeader(name, value);
    }

    @Override
    public void addHeader(String name, String value) {
        getDelegate2().addHeader(name, value);
    }


}
