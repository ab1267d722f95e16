/*
 * Collects characters in a StringBuilder; append returns this so calls chain, and toString gives
 * the text so far.
 */
package app.core;

/** The bits a BitReader has read, as '0'/'1' characters. */
public class BitString {
    public final StringBuilder bits;

    public BitString(int capacity) {
        bits = new StringBuilder(capacity);
    }

    public BitString append(char c) {
        bits.append(c);
        return this;
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
