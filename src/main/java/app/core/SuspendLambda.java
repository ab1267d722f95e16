/*
 * Continuation base for suspending lambdas that also reports a fixed arity. With no completion it
 * renders as a lambda through Kotlin reflection, otherwise it uses the parent's text.
 */
package app.core;

import kotlin.jvm.internal.Reflection;

/**
 * Base class for suspending lambdas.
 */
public abstract class SuspendLambda extends ContinuationImpl implements ArityFunction<Object> {

    /**
     * Number of parameters the lambda takes, returned unchanged by getArity.
     */
    private final int arity;

    public SuspendLambda(int arity) {
        // Starts with no completion, which selects the lambda form of toString.
        this(arity, null);
    }

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ?
                Reflection.renderLambdaToString(this) : super.toString();
    }

}
