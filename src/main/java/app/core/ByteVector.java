/*
 * Appends values most significant byte first and grows its array on demand. data may be longer
 * than length, so only the first length bytes are content.
 */
package app.core;

import java.util.Arrays;

/** A growing big-endian byte array. */
public class ByteVector {
    public byte[] data = new byte[64];
    public int length;

    public ByteVector putByte(int b) {
        ensure(1);
        data[length++] = (byte) b;
        return this;
    }

    public ByteVector putShort(int s) {
        // putShort(0x1234) appends 0x12, then 0x34; the byte cast drops any higher bits.
        return putByte(s >>> 8).putByte(s);
    }

    public ByteVector putInt(int i) {
        return putShort(i >>> 16).putShort(i);
    }

    public ByteVector putByteArray(byte[] b, int off, int len) {
        ensure(len);
        // With a null source, len bytes are reserved without being written.
        if (b != null) System.arraycopy(b, off, data, length, len);
        length += len;
        return this;
    }

    void ensure(int n) {
        // Grows to double the size or to just enough, whichever is larger: a full 64-byte array
        // plus putInt grows to 128.
        if (length + n > data.length) data = Arrays.copyOf(data, Math.max(2 * data.length, length + n));
    }
}
