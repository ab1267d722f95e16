/*
 * Maps an AlertDialog's two buttons and its cancel onto a two-method listener.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.common.R;

/** A message with confirm and cancel; backing out counts as cancel. */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Context context, String title, String msg, OnDialogClickListener listener) {
        super(context);
        // A null or empty title leaves the dialog without one.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(msg);
        setButton(BUTTON_POSITIVE, context.getString(R.string.vc_confirm), (d, w) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.vc_cancel), (d, w) -> listener.cancel());
        // Button taps dismiss rather than cancel, so this runs only on back or an outside touch,
        // and cancel is called once per close.
        setOnCancelListener(d -> listener.cancel());
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
