package app.core;

/**
 * Base for continuations with restricted suspension; they always use
 * EmptyCoroutineContext as their getContext() value.
 */
public abstract class RestrictedCoroutine extends ContinuationImpl {

    /**
     * Create RestrictedCoroutine instance with completion = completion
     */
    public RestrictedCoroutine(Continuation<Object> completion) {
        super(completion);
        // A null completion is allowed. Any other completion must carry exactly the
        // EmptyCoroutineContext instance, compared by identity.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException(("Coroutines with restricted suspension must have EmptyCoroutineContext").toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
