/*
 * Runs a block between begin() and end() calls on a Transaction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionKt {
    public static final void runInTransaction(Transaction transaction, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(transaction, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        transaction.begin();
        // There is no try/finally here, so if block throws, end() is skipped and the exception
        // propagates.
        block.invoke();
        transaction.end();
    }
}
