package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionKt {
    /**
     * Runs begin(), then block, then end(). If block throws, the exception propagates before end()
     * runs.
     */
    public static final void runInTransaction(Transaction $this$runInTransaction, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter($this$runInTransaction, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        $this$runInTransaction.begin();
        block.invoke();
        $this$runInTransaction.end();
    }
}
