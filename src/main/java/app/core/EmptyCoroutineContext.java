/*
 * A context holding nothing; get returns null for every key.
 */
package app.core;

public enum EmptyCoroutineContext implements CoroutineContext {
    INSTANCE;

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }
}
