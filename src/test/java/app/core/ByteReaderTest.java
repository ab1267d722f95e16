/*
 * Checks that ByteReader reads big-endian fields and moves the buffer past each one.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class ByteReaderTest {
    @Test
    public void readsAnEightByteUInt64AndTheFieldAfterIt() {
        ByteBuffer bb = ByteBuffer.wrap(new byte[] {0, 0, 0, 1, 0, 0, 0, 2, 0x12, 0x34});
        // The bytes 00 00 00 01 00 00 00 02 read as 2^32 + 2 = 4294967298. The next two bytes are
        // the 16-bit field.
        assertEquals(4294967298L, ByteReader.readUInt64(bb));
        assertEquals(0x1234, ByteReader.readUInt16(bb));
    }
}
