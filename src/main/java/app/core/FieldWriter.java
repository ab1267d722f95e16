package app.core;

/**
 * Writes one field_info structure. getSize and put must test the same conditions, or the byte
 * count will not match what is written.
 */
public final class FieldWriter extends FieldVisitor {

    /**
     * The constant pool item that contains the name of this field.
     */
    public final int nameIndex;

    /**
     * The constant pool item that contains the descriptor of this field.
     */
    public final int descriptorIndex;

    /**
     * The access_flags field of the field_info JVMS structure for this field.
     */
    public final int access;

    /**
     * The attributes of this field (see {@link Attribute}).
     */
    public Attribute attributes;

    /**
     * The runtime visible annotations of this field (see {@link AnnotationWriter}).
     */
    public AnnotationWriter visibleAnnotations;

    /**
     * The runtime invisible annotations of this field (see {@link AnnotationWriter}).
     */
    public AnnotationWriter invisibleAnnotations;

    /**
     * The runtime visible type annotations of this field (see {@link AnnotationWriter}).
     */
    public AnnotationWriter visibleTypeAnnotations;

    /**
     * The runtime invisible type annotations of this field (see {@link AnnotationWriter}).
     */
    public AnnotationWriter invisibleTypeAnnotations;

    /**
     * The symbol table of the class this field belongs to.
     */
    public final ConstantPool symbolTable;

    /**
     * The constant pool index of the constant value of this field.
     */
    public int constantValueIndex;

    /**
     * The constant pool index of the signature of this field.
     */
    public int signatureIndex;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    public FieldWriter(
            ConstantPool symbolTable,
            int access,
            String name,
            String descriptor,
            String signature,
            Object constantValue) {
        super(/* ASM5 api = */ 327680);
        // Append this field to the linked list of fields of the class.
        if (symbolTable.firstField == null) {
            symbolTable.firstField = this;
        } else {
            symbolTable.lastField.fv = this;
        }
        symbolTable.lastField = this;
        this.symbolTable = symbolTable;
        this.access = access;
        // Name and descriptor always get pool entries. Signature and constant value get one only
        // when non-null; an index of 0 later means the attribute is absent.
        this.nameIndex = symbolTable.newUTF8(name);
        this.descriptorIndex = symbolTable.newUTF8(descriptor);
        if (signature != null) {
            this.signatureIndex = symbolTable.newUTF8(signature);
        }
        if (constantValue != null) {
            this.constantValueIndex = symbolTable.newConstItem(constantValue).index;
        }
    }

    // -----------------------------------------------------------------------------------------------
    // Implementation of the FieldVisitor abstract class
    // -----------------------------------------------------------------------------------------------

    @Override
    public AnnotationVisitor visitAnnotation(final String descriptor, final boolean visible) {
        ByteVector annotation = new ByteVector();
        // Write type, and reserve space for values count.
        annotation.putShort(symbolTable.newUTF8(descriptor)).putShort(0);
        AnnotationWriter annotationWriter =
                new AnnotationWriter(symbolTable, /* useNamedValues = */ true, annotation, annotation, 2);
        if (visible) {
            // New annotations are prepended, so each list holds them in reverse visit order.
            annotationWriter.next = visibleAnnotations;
            visibleAnnotations = annotationWriter;
        } else {
            annotationWriter.next = invisibleAnnotations;
            invisibleAnnotations = annotationWriter;
        }
        return annotationWriter;
    }

    @Override
    public AnnotationVisitor visitTypeAnnotation(
            final int typeRef, final CompactPath typePath, final String descriptor, final boolean visible) {
        ByteVector typeAnnotation = new ByteVector();
        // Write target_type, target_info, and target_path.
        AnnotationWriter.putTarget(typeRef, typePath, typeAnnotation);
        // Write type, and reserve space for values count.
        typeAnnotation.putShort(symbolTable.newUTF8(descriptor)).putShort(0);
        AnnotationWriter annotationWriter =
                new AnnotationWriter(
                        symbolTable, /* useNamedValues = */ true, typeAnnotation, typeAnnotation, typeAnnotation.length - 2);
        if (visible) {
            annotationWriter.next = visibleTypeAnnotations;
            visibleTypeAnnotations = annotationWriter;
        } else {
            annotationWriter.next = invisibleTypeAnnotations;
            invisibleTypeAnnotations = annotationWriter;
        }
        return annotationWriter;
    }

    @Override
    public void visitAttribute(final Attribute attribute) {
        // Attributes are prepended as well, so the chain is in reverse visit order.
        attribute.next = attributes;
        attributes = attribute;
    }

    @Override
    public void visitEnd() {
        // Nothing to do.
    }


    // -----------------------------------------------------------------------------------------------
    // Utility methods: compute size and put.
    // -----------------------------------------------------------------------------------------------

    /**
     * Returns the size of this field.
     *
     * @return the size of this field.
     */
    public int getSize() {
        // The base is 8 bytes: access, name, descriptor and attributes_count at 2 bytes each.
        // ConstantValue and Signature add 2+4+2 bytes, and Synthetic and Deprecated add 2+4.
        // Attribute names are added to the pool here, before put looks them up.
        int size = 8;
        if (constantValueIndex != 0) {
            symbolTable.newUTF8("ConstantValue");
            size += 8;
        }
        // 0x1000: synthetic flag, 49: Java 5 class file version, 0x40000: synthetic attribute flag.
        if ((access & 0x1000) != 0
                && ((symbolTable.version & 0xFFFF) < 49
                || (access & 0x40000) != 0)) {
            symbolTable.newUTF8("Synthetic");
            size += 6;
        }
        // 0x20000: deprecated flag.
        if ((access & 0x20000) != 0) {
            symbolTable.newUTF8("Deprecated");
            size += 6;
        }
        if (signatureIndex != 0) {
            symbolTable.newUTF8("Signature");
            size += 8;
        }
        if (visibleAnnotations != null) {
            symbolTable.newUTF8("RuntimeVisibleAnnotations");
            size += visibleAnnotations.getSize() + 8;
        }
        if (invisibleAnnotations != null) {
            symbolTable.newUTF8("RuntimeInvisibleAnnotations");
            size += invisibleAnnotations.getSize() + 8;
        }
        if (visibleTypeAnnotations != null) {
            symbolTable.newUTF8("RuntimeVisibleTypeAnnotations");
            size += visibleTypeAnnotations.getSize() + 8;
        }
        if (invisibleTypeAnnotations != null) {
            symbolTable.newUTF8("RuntimeInvisibleTypeAnnotations");
            size += invisibleTypeAnnotations.getSize() + 8;
        }
        if (attributes != null) {
            size += attributes.computeSize(symbolTable, null, 0, -1, -1);
        }
        return size;
    }

    /**
     * Puts the content of this field into the given byte vector.
     *
     * @param output where the field must be put.
     */
    public void put(final ByteVector output) {
        // Strip the deprecated and synthetic attribute pseudo-flags from the access flags.
        output
                .putShort(access & ~((access & 0x40000) / 64 | 0x60000))
                .putShort(nameIndex)
                .putShort(descriptorIndex);
        // The access value written above drops 0x20000 and 0x40000, and drops 0x1000 when 0x40000
        // is set, because 0x40000/64 is 0x1000. For example, 0x41001 is written as 0x0001.
        int attributesCount = 0;
        if (constantValueIndex != 0) {
            ++attributesCount;
        }
        // This condition also appears in getSize and in the write below; all three must change
        // together.
        if ((access & 0x1000) != 0
                && ((symbolTable.version & 0xFFFF) < 49
                || (access & 0x40000) != 0)) {
            ++attributesCount;
        }
        if ((access & 0x20000) != 0) {
            ++attributesCount;
        }
        if (signatureIndex != 0) {
            ++attributesCount;
        }
        if (visibleAnnotations != null) {
            ++attributesCount;
        }
        if (invisibleAnnotations != null) {
            ++attributesCount;
        }
        if (visibleTypeAnnotations != null) {
            ++attributesCount;
        }
        if (invisibleTypeAnnotations != null) {
            ++attributesCount;
        }
        if (attributes != null) {
            attributesCount += attributes.countAttributes();
        }
        output.putShort(attributesCount);
        // attribute_length is 2 because the body is a single constant pool index.
        if (constantValueIndex != 0) {
            output
                    .putShort(symbolTable.newUTF8("ConstantValue"))
                    .putInt(2)
                    .putShort(constantValueIndex);
        }
        if ((access & 0x1000) != 0
                && ((symbolTable.version & 0xFFFF) < 49
                || (access & 0x40000) != 0)) {
            output.putShort(symbolTable.newUTF8("Synthetic")).putInt(0);
        }
        if ((access & 0x20000) != 0) {
            output.putShort(symbolTable.newUTF8("Deprecated")).putInt(0);
        }
        if (signatureIndex != 0) {
            output
                    .putShort(symbolTable.newUTF8("Signature"))
                    .putInt(2)
                    .putShort(signatureIndex);
        }
        if (visibleAnnotations != null) {
            output.putShort(symbolTable.newUTF8("RuntimeVisibleAnnotations"));
            visibleAnnotations.put(output);
        }
        if (invisibleAnnotations != null) {
            output.putShort(symbolTable.newUTF8("RuntimeInvisibleAnnotations"));
            invisibleAnnotations.put(output);
        }
        if (visibleTypeAnnotations != null) {
            output.putShort(symbolTable.newUTF8("RuntimeVisibleTypeAnnotations"));
            visibleTypeAnnotations.put(output);
        }
        if (invisibleTypeAnnotations != null) {
            output.putShort(symbolTable.newUTF8("RuntimeInvisibleTypeAnnotations"));
            invisibleTypeAnnotations.put(output);
        }
        if (attributes != null) {
            // Uses the same arguments as the size computation in getSize, so the two agree.
            attributes.putAttributes(symbolTable, null, 0, -1, -1, output);
        }
    }
}
