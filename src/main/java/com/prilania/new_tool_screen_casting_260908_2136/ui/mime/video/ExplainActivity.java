/*
 * Shows the usage-instructions screen, asks the shared ad manager to show an ad when the view is
 * set up, and closes on either the back icon or the bottom button.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video;

import app.core.SplashAdManager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityExplainBinding;

/**
 * 使用说明
 */
public class ExplainActivity extends BaseActivity<ActivityExplainBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        SplashAdManager.getInstance().showAd(this);
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        int id = v.getId();
        // Both the back icon and the bottom button simply close this screen.
        if (id == R.id.iv_back || id == R.id.tv_btn) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_explain);
    }

}
