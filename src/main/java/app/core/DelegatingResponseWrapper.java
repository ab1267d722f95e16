/*
 * Adapts an HttpResponse to the ResponseWrapper2 hierarchy while itself implementing HttpResponse.
 * Each overridden method here forwards its arguments unchanged to the response returned by
 * getHttpResponse and returns that response's result. A subclass can override a single call and
 * keep the forwarding for the rest.
 */
package app.core;

import java.io.IOException;

public class DelegatingResponseWrapper
        extends ResponseWrapper2 implements HttpResponse {

    public DelegatingResponseWrapper(HttpResponse httpResponse) {
        super(httpResponse);
    }

    /**
     * Casts the parent's delegate, which comes from the constructor argument, back to
     * HttpResponse. Being final, it cannot be overridden to redirect the forwarding methods to
     * another target.
     */
    public final HttpResponse getHttpResponse() {
        return (HttpResponse) super.getDelegate();
    }

    @Override
    public boolean containsHeader(String headerName) {
        return getHttpResponse().containsHeader(headerName);
    }

    @Override
    public void sendError(int statusCode) throws IOException {
        getHttpResponse().sendError(statusCode);
    }

    @Override
    public void setStatus(int statsCode) {
        getHttpResponse().setStatus(statsCode);
    }

    @Override
    public void sendError(int statsCode, String description) throws IOException {
        getHttpResponse().sendError(statsCode, description);
    }

    @Override
    public void write(String content) throws IOException {
        getHttpResponse().write(content);
    }

    @Override
    public String getHeader(String name) {
        return getHttpResponse().getHeader(name);
    }

    @Override
    public void setHeader(String name, String value) {
        getHttpResponse().setHeader(name, value);
    }

    @Override
    public void setDateHeader(String name, long value) {
        getHttpResponse().setDateHeader(name, value);
    }

    @Override
    public void addHeader(String name, String value) {
        getHttpResponse().addHeader(name, value);
    }


}
