/*
 * Reads an InputStream bit by bit, most significant bit first, and holds one byte of lookahead so
 * it can see the end of data. readBits packs up to 64 bits into a long, and every bit read is also
 * appended to bitBuffer and counted.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class BitReader  {
    public BitString bitBuffer = new BitString(50);
    /**
     * Static, so one count is shared by every reader.
     */
    public static int bitsRead = 0;
    public InputStream input;
    public int current;
    public int lookahead;
    public int bitIndex;

    public BitReader(InputStream in) throws IOException {
        this.input = in;
        current = in.read();
        // The lookahead byte lets hasMoreBits know when current is the last byte.
        lookahead = in.read();
    }

    public final void advance() throws IOException {
        current = lookahead;
        lookahead = input.read();
        bitIndex = 0;
    }

    public boolean hasMoreBits() throws IOException {
        if (bitIndex == 8)
            advance();

        int mask = 0x01 << 8 - bitIndex - 1;
        int bit = current & ((mask << 1) - 1) ; // keep only the unread bits of the current byte
        // On the last byte, this reports no more bits when the unread bits are a single 1 followed
        // by zeros. For byte 10110100 at bitIndex 5, mask is 4 and the unread bits are 100, which
        // equal the mask, so the result is false.
        return current != -1 && (lookahead != -1 || bit != mask);
    }

    public int readBit() throws IOException {
        if (bitIndex == 8) {
            advance();
            if (current == -1)
                return -1;
        }

        // Bits are read starting from the most significant bit.
        int val = (current >> 7 - bitIndex) & 0x0001;
        bitIndex++;
        bitBuffer.append(val == 0 ? '0' : '1');
        ++bitsRead;
        return val;
    }

    public long readBits(int n) throws IOException {
        if (n > 64) throw new IllegalArgumentException("Can not readByte more then 64 bit");
        long bits = 0;

        for (int i = 0; i < n; i++) {
            long bit = readBit();
            bits = bits << 1 | bit;
        }
        return bits;
    }

    public long readRemainingBits() throws IOException {
        return readBits(8 - bitIndex);
    }

}
