/*
 * Holds class file bytes; the array is kept as given, not copied.
 */
package app.core;

/** The bytes of a class file being read. */
public class ByteSource {
    public final byte[] data;

    public ByteSource(byte[] data) {
        this.data = data;
    }
}
