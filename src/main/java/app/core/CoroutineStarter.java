/*
 * Wraps a block as a start callback that runs it with its receiver and completion.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class CoroutineStarter {
    /** The first step: runs the block on its receiver; a result that is not a suspension completes it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ResumeCallback create(Function2 block, Object receiver, ResumeCallback completion) {
        // The result passed to the callback is ignored; each call runs the block again.
        return result -> {
            Object r = block.invoke(receiver, completion);
            // On suspension, nothing more happens here.
            if (r != CoroutineMarker.COROUTINE_SUSPENDED) completion.resumeWith(r);
        };
    }
}
