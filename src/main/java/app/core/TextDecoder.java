/*
 * Decodes bytes as UTF-8 text and passes null through as null.
 */
package app.core;

import java.nio.charset.StandardCharsets;

public final class TextDecoder {
    public static String decode(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
