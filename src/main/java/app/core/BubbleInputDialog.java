/*
 * Shows an editable text field in an alert dialog. setEditTarget loads a bubble's text, and OK
 * passes that bubble and the edited text to the listener. Cancel only closes the dialog.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fensavo.edit.widget.view.stickerview.BubbleTextView;

/** Edits the text of a watermark bubble; confirm hands the bubble and the new text on. */
public class BubbleInputDialog extends AlertDialog {
    private final EditText input;
    private BubbleTextView target;
    private OnTextConfirmListener listener;

    public BubbleInputDialog(Context context) {
        super(context);
        input = new EditText(context);
        // Padding around the field, in pixels: 48 on each side, 24 on top, none below.
        setView(input, 48, 24, 48, 0);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, w) -> {
            // Without a target or a listener, the edited text is dropped and the dialog just
            // closes.
            if (listener != null && target != null) {
                listener.onTextConfirm(target, input.getText().toString());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (d, w) -> { });
    }

    public void setEditTarget(BubbleTextView target) {
        this.target = target;
        // Call this before show, so the field starts with the bubble's current text and the cursor
        // at its end.
        input.setText(target.getText());
        input.setSelection(input.length());
    }

    public void setOnTextConfirmListener(OnTextConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnTextConfirmListener {
        void onTextConfirm(View view, String text);
    }
}
