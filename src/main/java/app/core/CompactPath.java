package app.core;

/**
 * A path in compact form. The first byte holds the number of
 * elements in the path; each element then takes two bytes,
 * a code and an argument.
 */
public class CompactPath {

    public int offset;
    public byte[] data;

    public CompactPath(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    /**
     * @return -
     *         the number of elements in the {@link CompactPath}
     */
    public int getCount() {
        // The count is a signed byte, so it ranges up to 127; a stored value of 128 or more reads
        // as negative.
        return data[offset];
    }

    /**
     * @return -
     *         the code of the element at the given index
     */
    public int getCode(int index) {
        // Element i uses bytes offset+2i+1 (code) and offset+2i+2 (argument); index 2 reads bytes
        // 5 and 6 past offset.
        return data[offset + index * 2 + 1];
    }

    /**
     * @return -
     *         the argument of the element at the given index
     */
    public int getArg(int index) {
        return data[offset + index * 2 + 2];
    }

    /**
     * @return -
     *         one character per element; an argument is written before its ';'
     */
    @Override
    public String toString() {
        int count = getCount();
        StringBuffer buffer = new StringBuffer(count * 2);
        for (int i = 0; i < count; i++) {
            char c;
            switch (getCode(i)) {
                case 0:
                    c = '[';
                    break;
                case 1:
                    c = '.';
                    break;
                case 2:
                    c = '*';
                    break;
                // Only code 3 prints its argument, in decimal before ';'; elements (0,x),(3,4)
                // give "[4;". Unknown codes print '_'.
                case 3:
                    buffer.append(getArg(i));
                    c = ';';
                    break;
                default:
                    c = '_';
            }
            buffer.append(c);
        }
        return buffer.toString();
    }
}
