/*
 * Builds the constant pool bytes in pool, while items remembers what was already added so a
 * repeated constant returns its first index. count is the next free index and starts at 1, because
 * index 0 is never used in a class file.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The constant pool of a class being written, with its list of fields. */
public class ConstantPool {
    public FieldWriter firstField, lastField;
    public int version;
    public final ByteVector pool = new ByteVector();
    public final Map<Object, Item> items = new HashMap<>();
    public int count = 1;

    public static class Item {
        public final int index;

        public Item(int index) {
            this.index = index;
        }
    }

    public int newUTF8(String s) {
        // UTF8 entries are keyed as U plus the text; tag 1 is followed by the byte length, then
        // the bytes.
        Item i = items.get("U" + s);
        if (i == null) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            pool.putByte(1).putShort(b.length).putByteArray(b, 0, b.length);
            items.put("U" + s, i = new Item(count++));
        }
        return i.index;
    }

    /** An Integer, Float, Long, Double or String constant. */
    public Item newConstItem(Object v) {
        Item i = items.get(v);
        if (i != null) return i;
        i = new Item(count);
        if (v instanceof String) {
            // The text's UTF8 entry is added first and may take an index, so the String entry's
            // index is read again afterwards. In a fresh pool, hi gets UTF8 index 1 and String
            // index 2.
            int utf = newUTF8((String) v);
            i = new Item(count);
            pool.putByte(8).putShort(utf);
        } else if (v instanceof Integer || v instanceof Float) {
            pool.putByte(v instanceof Integer ? 3 : 4).putInt(v instanceof Integer ? (Integer) v : Float.floatToRawIntBits((Float) v));
        } else if (v instanceof Long || v instanceof Double) {
            long l = v instanceof Long ? (Long) v : Double.doubleToRawLongBits((Double) v);
            pool.putByte(v instanceof Long ? 5 : 6).putInt((int) (l >>> 32)).putInt((int) l);
            // Long and Double take two index slots, so count moves by two in all: a Long added at
            // index 5 leaves count at 7.
            count++;
        } else {
            throw new IllegalArgumentException("value " + v);
        }
        count++;
        items.put(v, i);
        return i;
    }
}
