/*
 * Turns a suspending block into an Iterator. hasNext resumes the stored step until the block
 * yields a value or ends, and next hands out that value. setNextStep must supply the first step
 * before iterating; if it does not, hasNext reports no elements.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;

/** Runs the generator block step by step: each yield hands out one value. */
public class GeneratorIterator<T> implements Iterator<T>, YieldScope<T>, ResumeCallback<Unit> {
    public ResumeCallback<Unit> nextStep;
    public T next;
    public boolean ready, done;

    @SuppressWarnings("unchecked")
    public void setNextStep(Object step) {
        nextStep = (ResumeCallback<Unit>) step;
    }

    @Override
    public boolean hasNext() {
        // nextStep is cleared before resuming, so a step that neither yields nor ends leaves null
        // behind, and the next pass sets done instead of looping forever.
        while (!ready && !done) {
            ResumeCallback<Unit> step = nextStep;
            nextStep = null;
            if (step == null) done = true;
            else step.resumeWith(Unit.INSTANCE);
        }
        return ready;
    }

    @Override
    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Clearing ready makes the next hasNext resume the block for a fresh value.
        ready = false;
        return next;
    }

    @Override
    public Object yield(T value, ResumeCallback<Unit> next) {
        this.next = value;
        ready = true;
        nextStep = next;
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }

    /** The block has ended. */
    @Override
    public void resumeWith(Object result) {
        done = true;
    }
}
