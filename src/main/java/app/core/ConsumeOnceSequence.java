/*
 * Wraps a TypedIterable so that it can be iterated only once.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumeOnceSequence<T> implements TypedIterable<T> {
    public final AtomicReference<TypedIterable<T>> sequence;

    public ConsumeOnceSequence(TypedIterable<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = new AtomicReference<>((TypedIterable<T>) sequence);
    }

    public Iterator<T> iterator() {
        // getAndSet(null) hands the source to exactly one caller, even under concurrent calls;
        // every later call finds null and throws IllegalStateException.
        TypedIterable<T> source = this.sequence.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
