/*
 * A single shared value whose every use throws IllegalStateException, so any later attempt to read
 * or resume it fails at once.
 */
package app.core;

/** Stands in for a continuation whose interceptor was released. */
public enum CompletedContinuation implements Continuation<Object> {
    INSTANCE;

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }
}
