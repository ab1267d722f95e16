/*
 * Builds a ConfirmDialog and shows it at once; no handle is returned, so callers cannot dismiss it
 * themselves.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String msg,
            ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, msg, listener).show();
    }
}
