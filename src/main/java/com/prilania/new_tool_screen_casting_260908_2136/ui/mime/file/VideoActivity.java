/*
 * Plays one video at a time from a list of files passed in the intent, and offers a horizontal
 * strip to switch between them. The video is drawn onto a SurfaceTexture handed over by the
 * layout's surface view. Each switch rebuilds the player through initMediaPlayer, which first
 * releases the previous player and its progress ticker, then prepares, fits the view to the
 * video's aspect ratio and starts. An RxJava ticker copies the playback position into the seek bar
 * and the elapsed-time text. mMediaPlayer and observable are shared by every method, and
 * releaseMediaPlayer must run before a new player is assigned.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.file;

import android.Manifest;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hfbf.gyqlfg.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityVideoBinding;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.VideosAdapter;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link.LinkActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link.ScreenActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video.CompressVideoActivity;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBStringUtils;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoActivity extends BaseActivity<ActivityVideoBinding, BasePresenter> {
    /**
     * Null until the surface callback builds a player, and null again after releaseMediaPlayer;
     * every method that uses it checks for null first.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Path of the file being played; it is set before each rebuild and is also read by the cast
     * action.
     */
    private String mVideoPath;
    /**
     * Files from the "data" extra; the same list backs the strip adapter and the N/M title.
     */
    private List<ZFileBean> list;
    private static final String TAG = CompressVideoActivity.class.getSimpleName();

    // 每秒更新一次进度
    private long preTime = 1000;
    /**
     * Handle of the progress ticker; setObservable and releaseMediaPlayer both dispose and clear
     * it, so at most one ticker runs.
     */
    public Disposable observable = null;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Requires a "data" extra holding a list and a "position" within it; for example, position
        // 0 of a 3-item list shows "1/3".
        list = (List<ZFileBean>) getIntent().getSerializableExtra("data");
        int position = getIntent().getIntExtra("position", 0);
        binding.tvTitle.setText((position + 1) + "/" + list.size());
        mVideoPath = list.get(position).getFilePath();

        // The callback receives the SurfaceTexture to render into, and playback starts only once
        // it fires, so mMediaPlayer can still be null at the first onResume.
        binding.glsurfaceview.init(surface -> initMediaPlayer(surface));

        binding.rcList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseRecylerAdapter<ZFileBean> videosAdapter = new VideosAdapter(this, list, R.layout.video_play_item_layout);
        binding.rcList.setAdapter(videosAdapter);
        videosAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean item) {
                // The path must be updated before the surface is re-initialised, because
                // initMediaPlayer reads mVideoPath.
                mVideoPath = item.getFilePath();
                // Uses the clicked item's position, which shadows the position taken from the
                // intent.
                binding.tvTitle.setText((position + 1) + "/" + list.size());
                binding.glsurfaceview.init(surface -> initMediaPlayer(surface));
            }
        });

    }

    /**
     * Tears down any previous player and progress ticker, then prepares synchronously and starts
     * playback. Exceptions from the data source or prepare are printed and release the player.
     */
    private void initMediaPlayer(SurfaceTexture surface) {
        // Disposes the old ticker and player first, so two players never share the surface.
        releaseMediaPlayer();
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface s = new Surface(surface);
            mMediaPlayer.setSurface(s);
            s.release(); // 傳給 MediaPlayer 後即可釋放
            // Shows the playing icon and resets progress before the new file loads.
            binding.ivPlay2.setImageResource(R.mipmap.compress_2);
            binding.seekBar2.setProgress(0);

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The duration in milliseconds becomes the seek bar's max, so the ticker's
                    // positions map straight onto it.
                    int duration = mediaPlayer.getDuration();
                    binding.seekBar2.setMax(duration);
                    String durationStr = VTBVvbStringUtils.getFileDurationStr(duration);
                    binding.duration2.setText(durationStr);

                    ViewGroup.LayoutParams lp = binding.glsurfaceview.getLayoutParams();
                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();
                    // No video size (audio only, or not known yet): the view keeps its size.
                    if (videoWidth <= 0 || videoHeight <= 0) {
                        return;
                    }
                    // 宽高比例
                    float videoProportion = (float) videoWidth / (float) videoHeight;
                    int screenWidth = binding.rlSurfaceView.getWidth();
                    int screenHeight = binding.rlSurfaceView.getHeight();
                    float screenProportion = (float) screenWidth / (float) screenHeight;
                    if (videoProportion > screenProportion) {
                        lp.width = screenWidth; // 以宽度为基准，强制宽度填满
                        lp.height = (int) ((float) screenWidth / (float) videoProportion); // 缩放高度（保持比例/不拉伸）
                    } else {
                        lp.width = (int) ((float) screenHeight * videoProportion); // 缩放宽度（保持比例/不拉伸）
                        lp.height = screenHeight; // 以Height为基准，强制高度填满
                    }
                    binding.glsurfaceview.setLayoutParams(lp);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Completion only returns the UI to its stopped state; the player is kept, so
                    // pressing play calls start again, which replays from the beginning.
                    binding.ivPlay2.setImageResource(R.mipmap.compress_3);
                    binding.spend2.setText("00:00");
                    binding.seekBar2.setProgress(0);
                }
            });

            // The ticker starts before prepare, but it reads the position only while isPlaying is
            // true, so early ticks do nothing.
            setObservable();
            // 同步 prepare
            mMediaPlayer.prepare();
            // Any failure in the steps above lands in the catch, which tears the half-built player
            // back down.
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
            releaseMediaPlayer();
        }
    }

    private void releaseMediaPlayer() {
        // The ticker is stopped first so it cannot call into a released player.
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        if (mMediaPlayer != null) {
            // Errors from stop, reset or release are swallowed, so teardown always reaches the
            // null assignment.
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (Exception e) {
            }
            try {
                mMediaPlayer.reset();
                mMediaPlayer.release();
            } catch (Exception e) {
            }
            mMediaPlayer = null;
        }
    }

    private void setObservable() {
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        // Ticks are observed on the main thread so the views can be updated directly: the position
        // in milliseconds goes to the seek bar, and its formatted form goes to the time text.
        observable = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            int current = mMediaPlayer.getCurrentPosition();
                            String currentStr = VTBVvbStringUtils.getFileDurationStr(current);
                            binding.seekBar2.setProgress(current);
                            binding.spend2.setText(currentStr);
                        }
                    }
                });
    }

    private void videoPause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        // The icon switches to the paused image even when nothing was playing.
        binding.ivPlay2.setImageResource(R.mipmap.compress_3);
    }

    /**
     * Does nothing while there is no player.
     */
    private void videoStart() {
        Log.d(TAG, "----videoStart----->>>>>>>");
        if (mMediaPlayer == null) return;
        mMediaPlayer.start();
        binding.ivPlay2.setImageResource(R.mipmap.compress_2);
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_play2) {
            // Toggles on the current state; videoStart itself ignores a missing player.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        } else if (i == R.id.iv_tp) {
            // Casting needs fine location permission; if it is denied, nothing happens.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isSucceed) {
                    if (isSucceed) {
                        // When App.statusLiveData holds a value, the video's path, file name and
                        // video cast type go to ScreenActivity; otherwise LinkActivity opens
                        // instead.
                        if (App.statusLiveData.getValue() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("path", mVideoPath);
                            bundle.putString("name", new File(mVideoPath).getName());
                            bundle.putInt("castType", ScreenActivity.CAST_TYPE_VIDEO);
                            skipAct(ScreenActivity.class, bundle);
                        } else {
                            skipAct(LinkActivity.class);
                        }
                    }
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and the ticker so neither outlives the activity.
        releaseMediaPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a player that already exists; before the surface is ready, the surface
        // callback starts playback instead.
        if (mMediaPlayer != null) {
            videoStart();
        }
    }
}
