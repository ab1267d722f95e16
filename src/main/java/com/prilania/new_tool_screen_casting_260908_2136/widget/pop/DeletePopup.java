/*
 * Confirmation dialog built on XPopup's centred popup, with its views taken from delete_popup. The
 * buttons are wired in onCreate, and the listener is read at click time, so it can be set before
 * or after the popup is shown.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.pop;

import android.content.Context;

import com.hfbf.gyqlfg.R;
import com.lxj.xpopup.core.CenterPopupView;

/** Asks to confirm a delete; confirm calls the listener, both buttons close the popup. */
public class DeletePopup extends CenterPopupView {
    private OnSelectListener listener;

    public DeletePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.delete_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // The popup is dismissed before the listener runs; with no listener, confirm only
            // closes it.
            if (listener != null) listener.onSelect();
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
