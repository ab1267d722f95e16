/*
 * A centered popup that shows a success layout and closes when its confirm button is tapped.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hfbf.gyqlfg.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SuccessPopup extends CenterPopupView {
    public SuccessPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.success_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // No listener is offered, so a tap does nothing beyond closing the popup.
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
