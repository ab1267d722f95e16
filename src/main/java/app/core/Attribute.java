/*
 * Lets each attribute in a singly linked chain either carry its own raw bytes or produce them
 * through an overridable write, then serializes the whole chain into a ByteVector. computeSize and
 * putAttributes both walk from this node along next and call write on each node, so write may run
 * twice per attribute. Both register the type name in the ConstantPool, so computeSize already
 * fills the pool before putAttributes writes anything.
 */
package app.core;

public class Attribute {
    public Attribute next;
    public byte[] content;
    public final String type;

    public Attribute(final String type) {
        this.type = type;
    }

    /**
     * The size counts every attribute in the chain, including the header bytes for each.
     */
    public final int computeSize(final ConstantPool cp, final byte[] code, final int len, final int maxStack, final int maxLocals) {
        int size = 0;
        Attribute attr = this;
        while (attr != null) {
            cp.newUTF8(attr.type);
            // 6 bytes of header: name index (2) and length (4)
            size += attr.write(cp, code, len, maxStack, maxLocals).length + 6;
            attr = attr.next;
        }
        return size;
    }

    public final void putAttributes(final ConstantPool cp, final byte[] code, final int len, final int maxStack, final int maxLocals, final ByteVector out) {
        Attribute attr;
        ByteVector b;
        for (attr = this; attr != null; attr = attr.next) {
            b = attr.write(cp, code, len, maxStack, maxLocals);
            // Each entry is laid out as the pool index of the type name, then the body length,
            // then the body bytes.
            out.putShort(cp.newUTF8(attr.type)).putInt(b.length);
            out.putByteArray(b.data, 0, b.length);
        }
    }

    public final int countAttributes() {
        int count = 0;
        Attribute attr = this;
        while (attr != null) {
            ++count;
            attr = attr.next;
        }
        return count;
    }

    public Label[] getLabels() {
        return null;
    }

    public boolean isCodeAttribute() {
        return false;
    }

    public Attribute read(final ByteSource cr, final int off, final int len, final char[] buf, final int codeOff, final Label[] labels) {
        // Copies len raw bytes starting at off into a new attribute of the same type; the other
        // arguments are ignored here.
        final Attribute attr = new Attribute(this.type);
        attr.content = new byte[len];
        System.arraycopy(cr.data, off, attr.content, 0, len);
        return attr;
    }

    public ByteVector write(final ConstantPool cp, final byte[] code, final int len, final int maxStack, final int maxLocals) {
        final ByteVector v = new ByteVector();
        // The returned vector shares the content array rather than copying it, so content must be
        // set (for example by read) before write is called.
        v.data = content;
        v.length = content.length;
        return v;
    }
}
