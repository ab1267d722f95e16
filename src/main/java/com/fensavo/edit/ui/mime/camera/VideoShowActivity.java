/*
 * Displays one capture full screen. startActivity packs a path and a type into the intent, and
 * initView reads them back. When the type is "photo", initView loads the path into the image view
 * with Glide; otherwise it shows the player view and plays the path as video. The VideoPlayer made
 * in initVideo is kept in mVideoPlayer and released in onDestroy.
 */
package com.fensavo.edit.ui.mime.camera;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.fensavo.edit.R;
import com.fensavo.edit.databinding.VbvActivityVideoShowBinding;
import com.fensavo.edit.utils.VideoPlayer;

/**
 * Shows one capture whose path arrives in the "path" extra: a "photo" as an image, else played as a video.
 */
public class VideoShowActivity extends WrapperBaseActivity<VbvActivityVideoShowBinding, BasePresenter> {

    private String path;
    private String type;
    private VideoPlayer mVideoPlayer;

    /**
     * The type string picks the mode: "photo" shows an image, and any other value plays the path
     * as video.
     */
    public static void startActivity(Context mContext, String content ,String type) {
        Intent intent = new Intent(mContext, VideoShowActivity.class);
        intent.putExtra("path", content);
        intent.putExtra("type",type );
        mContext.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        type  = getIntent().getStringExtra("type");
        initToolBar("");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.vbv_ic_back_02);
        // Calling equals on the literal keeps a missing "type" extra (null) from throwing; null
        // falls into the video branch.
        if ("photo".equals(type)) {
            Glide.with(mContext).load(path).into(binding.iv);
        } else {
            binding.playerView.setVisibility(View.VISIBLE);
            binding.iv.setVisibility(View.GONE);
            initVideo();
        }

    }




    @Override
    public void onClickCallback(View view) {

    }

    private void initVideo() {
        // An earlier player is stopped and released here only while it is playing; either way a
        // new player then replaces the field.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }

        mVideoPlayer = new VideoPlayer(this);

        binding.playerView.setPlayer(mVideoPlayer.getPlayer());

        mVideoPlayer.initMediaSource(this, path);
        // Playback starts at once, and both progress callbacks below do nothing.
        mVideoPlayer.play(true);

        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {

            @Override
            public void onProgressUpdate(long progress, long bufferedProgress, long duration) {

            }

            @Override
            public void onFirstTimeUpdate(long progress, long bufferedProgress) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_show);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // In photo mode initVideo never runs, so the player is null and this check skips the
        // release.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
