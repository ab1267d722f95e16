/*
 * The response operations used by the server: sending errors, writing body text and reading or
 * setting headers. The content length is also set through a header.
 */
package app.core;

import java.io.IOException;

public interface HttpResponse extends BaseResponse {
    boolean containsHeader(String name);

    void sendError(int status) throws IOException;

    void sendError(int status, String description) throws IOException;

    void write(String content) throws IOException;

    String getHeader(String name);

    void setHeader(String name, String value);

    void setDateHeader(String name, long value);

    void addHeader(String name, String value);

    /**
     * The length is set as text through setHeader, not addHeader; for example, 512 becomes the
     * header value "512".
     */
    default void setContentLength(int length) {
        setHeader("Content-Length", String.valueOf(length));
    }
}
