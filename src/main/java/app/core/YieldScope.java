package app.core;

import kotlin.Unit;

/**
 * Generator-style scope with a single yield method that takes a value and a resume callback.
 */
public interface YieldScope<T> {
    /** Hands out a value and suspends until the next one is asked for. */
    Object yield(T value, ResumeCallback<Unit> next);
}
