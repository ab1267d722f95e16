/*
 * Turns any object into trimmed display text; null gives the empty string.
 */
package app.core;

public final class TextUtil {
    public static String toDisplayString(Object o) {
        return o == null ? "" : String.valueOf(o).trim();
    }
}
