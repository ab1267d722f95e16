/*
 * Static helpers that read unsigned integers, fixed-point numbers, packed language codes and
 * strings from a ByteBuffer, each advancing the buffer's position by the bytes it reads. The wider
 * integer readers build on readUInt16 and readUInt32, and a buffer too short for a read throws
 * BufferUnderflowException.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class ByteReader {

    public static int readUInt16(ByteBuffer is) {
        // High byte first: the bytes 0x12 0x34 give 0x1234 = 4660.
        return (toUnsigned(is.get()) << 8)
                + toUnsigned(is.get());
    }

    public static int toUnsigned(byte v) {
        // Maps a signed byte to 0..255; for example, -1 becomes 255.
        return v < 0 ? 256 + (v) : v;
    }

    public static String readString4(ByteBuffer is) {
        byte[] temp = new byte[4];
        is.get(temp);
        try {
            // ISO-8859-1 maps each byte to exactly one char, so the result always has four
            // characters.
            return new String(temp, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static double readFixed30(ByteBuffer in) {
        byte s[] = new byte[4];
        in.get(s);
        int l = (((s[0] << 24) & 0xFF000000) | ((s[1] << 16) & 0xFF0000) | ((s[2] << 8) & 0xFF00) | ((s[3] & 0xFF)));
        // Signed 2.30 fixed point: 0x40000000 gives 1.0 and 0xC0000000 gives -1.0.
        return (l / (1073741824d));
    }


    public static double readFixed16(ByteBuffer in) {
        byte[] s = new byte[4];
        in.get(s);
        int l = (((s[0] << 24) & 0xFF000000) | ((s[1] << 16) & 0xFF0000) | ((s[2] << 8) & 0xFF00) | ((s[3]) & 0xFF));
        // Signed 16.16 fixed point: 0x00010000 gives 1.0 and 0x00018000 gives 1.5.
        return (l / 65536d);
    }


    // Three 5-bit letters packed into 16 bits, each offset by 0x60
    public static String readLanguageCode(ByteBuffer in) {
        int buffer = readUInt16(in);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // For 0x15C7 the three groups are 5, 14 and 7, which give 'e', 'n' and 'g'.
            int c = ((buffer >> ((2 - i) * 5)) & 0x1f) + 0x60;
            code.append((char) c);
        }
        return code.toString();
    }


    public static float readFixed88(ByteBuffer in) {
        byte[] s = new byte[2];
        in.get(s);
        short br = (short) ((((s[0] << 8) & 0xFF00) | ((s[1]) & 0xFF)));
        // Casting to short keeps the sign, so 0x0180 gives 1.5 and 0xFF00 gives -1.0.
        return br / 256f;
    }

    public static String readNullTerminatedString(ByteBuffer byteBuffer) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while (true) {
            byte aChar = byteBuffer.get();
            if (aChar == 0x00) {
                // The zero byte is consumed but not included in the text; if no zero byte is left,
                // get() throws BufferUnderflowException.
                return TextDecoder.decode(baos.toByteArray());
            } else {
                baos.write(aChar);
            }
        }
    }


    public static String readString(ByteBuffer in, int length) {
        final byte[] buffer = new byte[length];
        in.get(buffer);
        return TextDecoder.decode(buffer);
    }

    public static int readUInt24(ByteBuffer in) {
        int len = readUInt16(in);
        // The bytes 0x01 0x02 0x03 give (0x0102 << 8) + 3 = 0x010203 = 66051.
        return (len << 8) + toUnsigned(in.get());
    }

    public static long readUInt32(ByteBuffer in) {
        int res = in.getInt();
        if (res < 0) {
            // getInt follows the buffer's byte order, and a negative int is shifted into
            // 0..2^32-1, so -1 becomes 4294967295.
            return 4294967296L + res;
        } else {
            return res;
        }

    }

    /**
     * Consumes eight bytes: a 32-bit high part shifted left 32, plus a 32-bit low part.
     */
    public static long readUInt64(ByteBuffer in) {
        long res1 = readUInt32(in) << (4 * 8L);
        // A high word of 0x80000000 or more makes the shift overflow into a negative long, so only
        // values up to Long.MAX_VALUE are returned; the high four bytes are already consumed when
        // this throws.
        if (res1 < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }

        long res2 = readUInt32(in);
        return res1 + res2;
    }

    public static int readUInt8(ByteBuffer bb) {
        return toUnsigned(bb.get());
    }

    /**
     * Same steps and limits as readUInt64.
     */
    public static long readUInt64Checked(ByteBuffer in) {
        long res1 = readUInt32(in) << (4 * 8L);
        if (res1 < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }

        long res2 = readUInt32(in);
        return res1 + res2;
    }



}
