/*
 * Presents the first-run consent as a dialog that only its two buttons can close. onCreate formats
 * the consent text with the app's label and turns the two bracketed titles in it into tappable
 * links that call onXieyi and onYinsi. The buttons dismiss the dialog and then report onYes or
 * onNo.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/** The first-run consent: links to the agreement and the privacy policy, agree and disagree. */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vc_dialog_permissions);
        // Not cancelable, so back presses and outside taps are ignored and the user must choose.
        setCancelable(false);
        Context context = getContext();
        String text = context.getString(R.string.vc_consent_text,
                context.getApplicationInfo().loadLabel(context.getPackageManager()));
        SpannableString span = new SpannableString(text);
        link(span, text, "《用户协议》", callback::onXieyi);
        link(span, text, "《隐私政策》", callback::onYinsi);
        TextView content = findViewById(R.id.vc_tv_consent);
        content.setText(span);
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.vc_btn_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.vc_btn_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }

    private static void link(SpannableString span, String text, String word, Runnable action) {
        // Only the first occurrence is linked; for a title that starts at index 10 and has length
        // 6, the span covers 10 to 16, exclusive at both ends.
        int start = text.indexOf(word);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface Callback {
        void onXieyi();

        void onYinsi();

        void onYes();

        void onNo();
    }
}
