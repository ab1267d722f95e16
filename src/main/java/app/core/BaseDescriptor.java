/*
 * Reads a descriptor's size header and hands a slice holding only the content to parseContent. It
 * then moves the outer buffer past that content, whatever the subclass consumed. Subclasses
 * override parseContent or readBody; the base reads nothing.
 */
package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/** An MPEG-4 descriptor: a tag byte, the content size in 7-bit groups, then the content. */
public abstract class BaseDescriptor {
    public int tag;
    public int sizeOfInstance;
    public int sizeBytes;

    /** Content size. */
    public int getSize() {
        return sizeOfInstance;
    }

    public int headerSize() {
        return 1 + sizeBytes;
    }

    /** Whole size: tag, size bytes and content. */
    public int size() {
        return headerSize() + sizeOfInstance;
    }

    /**
     * Sizes accumulate into the fields, so parse runs once, on a fresh instance.
     */
    public final void parse(int tag, ByteBuffer bb) throws IOException {
        this.tag = tag;
        int b;
        do {
            b = ByteReader.readUInt8(bb);
            // Example: the bytes 0x81 0x10 give (1 << 7) | 0x10 = 144 with sizeBytes 2, so size()
            // is 147.
            sizeOfInstance = sizeOfInstance << 7 | b & 0x7f;
            sizeBytes++;
        } while ((b & 0x80) != 0);
        ByteBuffer content = bb.slice();
        ((Buffer) content).limit(Math.min(sizeOfInstance, content.remaining()));
        parseContent(content);
        ((Buffer) bb).position(bb.position() + content.limit());
    }

    public void parseContent(ByteBuffer bb) throws IOException {
        readBody(bb);
    }

    public void readBody(ByteBuffer bb) throws IOException {
    }
}
