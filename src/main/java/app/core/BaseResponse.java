/*
 * Declares the response operations a handler uses: status, content type, encoding, flushing and
 * body output as stream or writer.
 */
package app.core;

import java.io.IOException;
import java.io.PrintWriter;

public interface BaseResponse {
    void setStatus(int status);

    boolean isCommitted();

    String getContentType();

    void flushBuffer();

    int getStatus();

    void setContentType(String contentType);

    OutputSink getOutputStream() throws IOException;

    String getCharacterEncoding();

    PrintWriter getWriter() throws IOException;
}
