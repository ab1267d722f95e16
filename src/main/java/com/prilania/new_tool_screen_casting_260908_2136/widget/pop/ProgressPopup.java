/*
 * A centered popup that shows a percentage both in a circular progress view and in a text label.
 * The views are bound in onCreate and reset to 0 there. Until then both views are null, so reset
 * and setProgress do nothing.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hfbf.gyqlfg.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.prilania.new_tool_screen_casting_260908_2136.widget.view.CircleProgressView;

public class ProgressPopup extends CenterPopupView {
    private CircleProgressView circleProgressView;
    private TextView tv_progress;
    public ProgressPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.progress_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        tv_progress = findViewById(R.id.tv_progress);
        circleProgressView = findViewById(R.id.clpv);
        reset();

    }
    public void reset() {
        if (circleProgressView != null && tv_progress != null) {
            circleProgressView.setProgress(0);
            tv_progress.setText("0%");
        }
    }
    public void setProgress(int progress) {
        if (circleProgressView != null && tv_progress != null) {
            circleProgressView.setProgress(progress);
            // The number is shown as passed, with a percent sign: 42 gives "42%".
            tv_progress.setText(progress + "%");
        }
    }
}
