/*
 * A keyed set of elements; get returns the element stored under a key.
 */
package app.core;

public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {
    }
}
