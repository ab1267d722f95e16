package app.core;

/**
 * <code>LazyValue</code> initializes its value only when it is first needed, by
 * calling the {@link LazyValue#compute(Object)} method.
 */
public abstract class LazyValue<P, T> {

    /**
     * volatile, so a thread that sees true also sees the value written before it.
     */
    public volatile boolean initialized = false;

    public T value;

    /**
     * Computes the value on the first call of {@link #get(Object)}.
     *
     * @return the computed value
     */
    public abstract T compute(P p);

    /**
     * Returns the value, computing it on the first call.
     */
    public T get(P param) {
        // Return when initialized
        if (initialized) {
            return value;
        }

        // The re-check under the lock runs compute once; a null result is cached too, and later
        // params are ignored.
        synchronized (this) {
            if (!initialized) {
                value = compute(param);
                initialized = true;
            }
        }

        return value;
    }
}
