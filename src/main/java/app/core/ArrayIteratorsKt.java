package app.core;

import java.util.Iterator;

public final class ArrayIteratorsKt {

    /**
     * Returns an iterator over the elements of the given array.
     */
    public static final <T> Iterator<T> arrayIterator(T[] array) {
        // A null array is rejected here, before any iterator is built.
        Intrinsics.checkNotNullParameter(array, "array");

        return new ArrayIterator<>(array);
    }

}
