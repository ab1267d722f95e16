/*
 * Keeps the continuation to resume when this step completes; releaseIntercepted does nothing here.
 */
package app.core;

public abstract class ContinuationImpl implements Continuation<Object> {
    public final Continuation<Object> completion;

    public ContinuationImpl(Continuation<Object> completion) {
        this.completion = completion;
    }

    public Continuation<Object> getCompletion() {
        return completion;
    }

    public void releaseIntercepted() {
    }
}
