/*
 * Buffers a response body in memory so the content length can be set once writing is done. The
 * caller may get either the raw stream or a writer over the same buffer, never both.
 * finishResponse must be called at the end, flushing the writer and setting the length from the
 * buffered size unless a length was already set.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;

public class ResponseWrapper extends DelegatingResponseWrapper {

    public boolean committed = false;
    public ServletOutput bodyBuffer = new ServletOutput();
    public PrintWriter writer = null;
    public boolean outputStreamAcquired = false;
    public static final ResourceBundle messages = ResourceBundle.getBundle("javax.servlet.http.LocalStrings");

    public ResponseWrapper(final HttpResponse response) {
        super(response);
    }

    @Override
    public void setContentLength(final int len) {
        super.setContentLength(len);
        // Any explicit length, including one set by finishResponse, marks the response so
        // finishResponse will not overwrite it.
        committed = true;
    }

    @Override
    public OutputSink getOutputStream() throws IOException {
        if (writer != null) {
            // Using the writer and the stream together would interleave encoded and raw bytes, so
            // asking for the stream after a writer exists throws.
            throw new IllegalStateException(messages.getString("err.ise.getOutputStream"));
        }

        outputStreamAcquired = true;
        return bodyBuffer;
    }

    @Override
    public PrintWriter getWriter() throws UnsupportedEncodingException {

        if (outputStreamAcquired) {
            throw new IllegalStateException(messages.getString("err.ise.getWriter"));
        }

        if (writer == null) {
            // Created once and reused, using the character encoding in effect at the first call.
            OutputStreamWriter w = new OutputStreamWriter(bodyBuffer, getCharacterEncoding());
            writer = new PrintWriter(w);
        }
        return writer;
    }

    public void finishResponse() {

        if (!committed) {
            // Flushing first pushes chars still held by the writer into bodyBuffer, so the size
            // below counts them.
            if (writer != null)
                writer.flush();
            setContentLength(bodyBuffer.getSize());
        }
    }

}
