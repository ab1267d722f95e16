/*
 * Callback that receives a result through resumeWith and exposes the CoroutineContext it runs in.
 */
package app.core;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
