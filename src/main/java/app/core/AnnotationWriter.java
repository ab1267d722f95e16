/*
 * Serializes annotations for a class file attribute. Each writer's bv holds the bytes of one
 * annotation, and writers for the same attribute form a singly linked list through next. put walks
 * that list to count the entries, takes the total size from getSize, then copies each body in
 * order.
 */
package app.core;

/** An annotation written into bytes; annotations of one kind are chained by next. */
public class AnnotationWriter extends AnnotationVisitor {
    public final ConstantPool cp;
    public final boolean named;
    public final ByteVector bv, parent;
    public final int offset;
    public AnnotationWriter next;

    public AnnotationWriter(ConstantPool cp, boolean named, ByteVector bv, ByteVector parent, int offset) {
        this.cp = cp;
        this.named = named;
        this.bv = bv;
        this.parent = parent;
        this.offset = offset;
    }

    /** Bytes of this annotation and the ones chained after it. */
    public int getSize() {
        int size = 0;
        for (AnnotationWriter a = this; a != null; a = a.next) size += a.bv.length;
        return size;
    }

    /** The attribute body: length, count, then each annotation. */
    public void put(ByteVector out) {
        int n = 0;
        for (AnnotationWriter a = this; a != null; a = a.next) n++;
        // The length covers the two-byte count plus every body: bodies of 10 and 6 bytes give
        // putInt(18), then putShort(2).
        out.putInt(getSize() + 2).putShort(n);
        for (AnnotationWriter a = this; a != null; a = a.next) out.putByteArray(a.bv.data, 0, a.bv.length);
    }

    /** The target_info of a type annotation (JVMS 4.7.20.1) and its type path. */
    public static void putTarget(int typeRef, CompactPath typePath, ByteVector out) {
        // The high byte of typeRef is the target type. For example, 0x16020000 writes 0x16, then
        // 0x02. Types 0x13 to 0x15 write the type byte alone, and the others add bits 8 to 23 as a
        // short.
        switch (typeRef >>> 24) {
            case 0x00: case 0x01: case 0x16:
                out.putShort(typeRef >>> 16);
                break;
            case 0x13: case 0x14: case 0x15:
                out.putByte(typeRef >>> 24);
                break;
            default:
                out.putByte(typeRef >>> 24).putShort((typeRef & 0xFFFF00) >> 8);
        }
        // A null path writes a path length of 0. Otherwise the length byte and two bytes per step
        // are copied, so a length of 2 copies 5 bytes.
        if (typePath == null) out.putByte(0);
        else out.putByteArray(typePath.data, typePath.offset, typePath.data[typePath.offset] * 2 + 1);
    }
}
