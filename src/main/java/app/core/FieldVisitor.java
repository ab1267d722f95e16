/*
 * Chains visitors: each method forwards to fv, the next visitor, and returns null or does nothing
 * when fv is unset. Subclasses override only the calls they handle.
 */
package app.core;

/** Visits a field; each call goes on to fv when there is one. */
public abstract class FieldVisitor {
    public final int api;
    /**
     * Public and not final, so the next visitor is linked after construction.
     */
    public FieldVisitor fv;

    public FieldVisitor(int api) {
        this.api = api;
    }

    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        // Without a next visitor, no annotation visitor is returned, so the annotation is skipped.
        return fv == null ? null : fv.visitAnnotation(descriptor, visible);
    }

    public AnnotationVisitor visitTypeAnnotation(int typeRef, CompactPath typePath, String descriptor, boolean visible) {
        return fv == null ? null : fv.visitTypeAnnotation(typeRef, typePath, descriptor, visible);
    }

    public void visitAttribute(Attribute attribute) {
        if (fv != null) fv.visitAttribute(attribute);
    }

    public void visitEnd() {
        if (fv != null) fv.visitEnd();
    }
}
