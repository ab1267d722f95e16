package app.core;

/**
 * Represents simple codec for converting byte arrays to hex format and vice versa. It
 * works with byte array directly.
 */
public final class HexCodec {

    public static byte[] decodeTable;

    public static byte[] encodeTable;

    static {
        // Covers byte values 0 to 254; isHexDigit rejects negative bytes before they can index
        // this table.
        decodeTable = new byte[255];
        for (int i = 0; i < decodeTable.length; i++) {
            // This is (byte) 0xff, i.e. -1, the marker isHexDigit compares against for "not a hex
            // digit".
            decodeTable[i] = (byte) (0xff & -1);
        }

        for (char _0 = '9'; _0 >= '0'; _0--) {
            decodeTable[_0] = (byte) (_0 - '0');
        }

        for (char az = 'F'; az >= 'A'; az--) {
            decodeTable[az] = (byte) ((az - 'A') + 10);
        }

        // Both cases decode, so "af" and "AF" give the same byte.
        for (char az = 'f'; az >= 'a'; az--) {
            decodeTable[az] = (byte) ((az - 'a') + 10);
        }

        encodeTable = new byte[16];
        for (int i = 0; i < 10; i++) {
            encodeTable[i] = (byte) ('0' + i);
        }

        // Encoding always emits uppercase A to F.
        for (int i = 10; i <= 15; i++) {
            encodeTable[i] = (byte) ('A' + i - 10);
        }
    }

    /**
     * encodeHex byte buffer to string
     *
     * @param buffer - bytes buffer
     * @return str - hex str
     */
    public static String encodeHex(byte[] buffer) {
        if (buffer == null) {
            return null;
        }

        return new String(encodeHexBytes(buffer));
    }

    /**
     * Hex encoding with a separator after every byte except the last
     *
     * @param buffer - bytes buffer
     * @param separator - text put between bytes
     * @return separated hex str
     */
    public static String encodeHexSeparated(byte[] buffer, String separator) {
        if (buffer == null) {
            return null;
        }

        String hexs = new String(encodeHexBytes(buffer));
        StringBuilder builder = new StringBuilder();
        int i = 1;
        for (char c : hexs.toCharArray()) {
            builder.append(c);
            if (i == 2) {
                builder.append(separator);
                i = 1;
            } else {
                i++;
            }
        }
        // drop the trailing separator
        if (builder.length() > 0) {
            // String.valueOf turns a null separator into "null", the same text append wrote, so
            // the trim length matches. An empty buffer leaves the builder empty and skips the
            // trim. {0x0A, 0xFF} with ":" gives "0A:FF".
            builder.setLength(builder.length() - String.valueOf(separator).length());
        }
        return builder.toString();
    }

    /**
     * decodeHex str to byte buffer
     *
     * @param hexs - hex format string
     * @return buffer - bytes buffer, or null for odd length or non-hex input
     */
    public static byte[] decodeHex(byte[] hexs) {
        if (hexs == null) {
            return null;
        }

        int hex_length = hexs.length;

        // Odd length or a non-hex character returns null instead of throwing.
        if ((hex_length % 2) != 0) {
            return null;
        }

        int binary_length = hex_length / 2;

        byte[] buffer = new byte[binary_length];

        for (int i = 0; i < binary_length; i++) {
            int high_position = i * 2;
            int low_position = high_position + 1;

            if (!isHexDigit(hexs[high_position])) {
                return null;
            }

            if (!isHexDigit(hexs[low_position])) {
                return null;
            }

            // "1f" gives (1 << 4) | 15 = 0x1F.
            buffer[i] = (byte) ((decodeTable[hexs[high_position]] << 4) | decodeTable[hexs[low_position]]);
        }

        return buffer;
    }

    public static byte[] encodeHexBytes(byte[] buffer) {
        if (buffer == null) {
            return null;
        }

        int binary_length = buffer.length;

        byte[] hexs = new byte[binary_length * 2];

        for (int i = 0; i < binary_length; i++) {
            // The shift sign-extends negative bytes, so the mask keeps only the high nibble;
            // (byte) 0xAB gives "AB".
            hexs[i * 2] = encodeTable[(buffer[i] >> 4) & 0x0f];
            hexs[i * 2 + 1] = encodeTable[(buffer[i]) & 0x0f];
        }

        return hexs;
    }

    public static byte[] decodeHexString(String hexString) {
        // A null hexString throws here, unlike decodeHex, which returns null.
        return decodeHex(hexString.getBytes());
    }

    public static boolean isHexDigit(byte c) {
        // The c >= 0 check keeps negative bytes out of the table index.
        return c >= 0 && (decodeTable[c] != (byte) (0xff & -1));
    }

    public static byte[] decodeHexIgnoring(String hexString, String separator) {
        // The separator is a regular expression, so "." or "|" match far more than themselves.
        return decodeHex(hexString.replaceAll(separator, "").getBytes());
    }
}
