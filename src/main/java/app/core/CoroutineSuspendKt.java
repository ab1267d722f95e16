/*
 * Exposes the shared COROUTINE_SUSPENDED marker from CoroutineMarker through a static accessor.
 */
package app.core;

public class CoroutineSuspendKt extends CoroutineIntrinsics {

    public static final Object coroutineSuspended() {
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }
}
