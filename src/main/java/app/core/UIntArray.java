/*
 * Static helpers that treat a plain int[] as unsigned-array storage: ofSize allocates it, get and
 * set index into it, and getSize returns its length.
 */
package app.core;

import java.util.Collection;

public final class UIntArray implements UCollection {
    public static int[] ofSize(int size) {
        return wrapStorage(new int[size]);
    }

    public static final int get(int[] array, int index) {
        // Each element read is passed through UInt.constructorImpl, while set stores the raw int.
        return UInt.constructorImpl(array[index]);
    }

    public static final void set(int[] array, int index, int value) {
        array[index] = value;
    }

    public static int getSize(int[] array) {
        return array.length;
    }

    public static int[] wrapStorage(int[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }
}
