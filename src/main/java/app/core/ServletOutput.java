/*
 * An OutputSink that keeps everything written in an in-memory byte array.
 */
package app.core;

import java.io.ByteArrayOutputStream;

/** Buffers a response body in memory. */
public class ServletOutput extends OutputSink {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @Override
    public void write(int b) {
        // Only the low 8 bits of b are kept.
        buffer.write(b);
    }

    /**
     * The number of bytes written so far.
     */
    public int getSize() {
        return buffer.size();
    }
}
