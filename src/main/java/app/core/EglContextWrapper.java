/*
 * Immutable value wrapper around an EGLContext. Equality and hash code follow the wrapped context,
 * so two wrappers of the same context compare equal and can be used as map keys.
 */
package app.core;

import android.opengl.EGLContext;

public final class EglContextWrapper {

    public final EGLContext eglContext;

    public EglContextWrapper(EGLContext eglContext) {
        this.eglContext = eglContext;
    }

    public final EGLContext getEglContext() {
        return this.eglContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglContextWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eglContext, ((EglContextWrapper) obj).eglContext)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null context hashes to 0 instead of throwing.
        return this.eglContext == null ? 0 : this.eglContext.hashCode();
    }

    @Override
    public String toString() {
        return "EglContext(native=" + this.eglContext + ')';
    }
}
