/*
 * COROUTINE_SUSPENDED is returned in place of a result when a step suspends.
 */
package app.core;

public enum CoroutineMarker {
    COROUTINE_SUSPENDED
}
