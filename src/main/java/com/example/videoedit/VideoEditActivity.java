package com.example.videoedit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.videoedit.databinding.VeActivityVideoEditingBinding;
import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/** The video editor: in "videoPath" (String), "duration" (long ms); out RESULT_OK with "path". */
public class VideoEditActivity extends BaseActivity<VeActivityVideoEditingBinding, BasePresenter> {
    private String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.ve_activity_video_editing);
    }

    @Override
    public void initView() {
        videoPath = getIntent().getStringExtra("videoPath");
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.rl_back) finish();
    }
}
