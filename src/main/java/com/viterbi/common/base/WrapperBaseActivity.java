/*
 * Wraps every screen's layout in a shared frame with a title bar. setDataBindingLayout swaps in
 * the frame, looks up the bar's views, inflates the screen's data-binding layout into the frame's
 * content area, and only then calls onBindingReady. The title and bar helpers rely on those
 * lookups, so they work only after that call.
 */
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;

/** A BaseActivity whose data-bound layout sits below a title bar (back, title, right image). */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private View toolBar;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvTitle;

    @Override
    public void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.vc_activity_wrapper);
        toolBar = findViewById(R.id.vc_toolbar);
        ivLeft = findViewById(R.id.iv_title_back);
        ivRight = findViewById(R.id.iv_title_right);
        tvTitle = findViewById(R.id.tv_title_name);
        ivLeft.setOnClickListener(v -> finish());
        // attachToParent true adds the inflated layout to vc_content directly, so the root of
        // binding is already inside the frame.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, (ViewGroup) findViewById(R.id.vc_content), true);
        onBindingReady();
    }

    public void initToolBar(String title) {
        tvTitle.setText(title);
    }

    public void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
    }

    public View getToolBar() {
        return toolBar;
    }

    public ImageView getImageViewLeft() {
        return ivLeft;
    }

    public TextView getTopicTitle() {
        return tvTitle;
    }

    public void setRightImageOnClickListener() {
        // Taps on the right image go to this activity's own onClick handling.
        ivRight.setOnClickListener(this);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
