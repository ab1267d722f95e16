/*
 * Continuation base that stores a coroutine context and caches the continuation produced by that
 * context's interceptor. intercepted() creates the cached value on first use, and
 * releaseIntercepted() hands it back to the interceptor and replaces it with
 * CompletedContinuation.INSTANCE.
 */
package app.core;

public abstract class ContinuationImpl2 extends ContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    @Override
    public CoroutineContext getContext() {
        Intrinsics.checkNotNull(this._context);
        return this._context;
    }

    public ContinuationImpl2(Continuation<Object> completion) {
        // When no context is given, the completion's context is reused, or null is used when
        // completion is null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl2(Continuation<Object> completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation it = this.intercepted;
        if (it == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            if (interceptor == null || (it = interceptor.interceptContinuation(this)) == null) {
                // With no interceptor, or with one that returns null, the continuation intercepts
                // to itself.
                it = this;
            }
            this.intercepted = it;
        }
        return it;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> it = this.intercepted;
        // Nothing is handed back when interception never ran or produced this same object.
        if (!(it == null || it == this)) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(interceptor);
            interceptor.releaseInterceptedContinuation(it);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
