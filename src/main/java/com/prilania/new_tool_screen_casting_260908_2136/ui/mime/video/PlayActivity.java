/*
 * Plays one local video file on a GL surface view and mirrors every playback control across two
 * layouts: a normal view and an expanded one. The surface view hands its SurfaceTexture to
 * initMediaPlayer, which builds the MediaPlayer, registers listeners, starts a once-a-second
 * progress ticker, prepares the file and starts playing. The shared mMediaPlayer and observable
 * fields are used by the click handlers, the ticker and the lifecycle callbacks, and each of those
 * checks the player for null first. Once the player reports prepared, its duration sizes both seek
 * bars, the surface is fitted to the video's aspect ratio, and a draft record may be saved.
 * Expanding or shrinking moves the single surface view between the two containers.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video;

import app.core.SplashAdManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_tool_screen_casting_260908_2136.dao.DataBaseManager;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityPlayBinding;
import com.prilania.new_tool_screen_casting_260908_2136.entitys.DraftEntity;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PlayActivity extends BaseActivity<ActivityPlayBinding, BasePresenter> {
    private static final String TAG = CompressVideoActivity.class.getSimpleName();

    /**
     * Path, display name and the record flag come from the launching intent in initView; a false
     * or missing flag lets onPrepared save a draft.
     */
    private String mVideoPath;
    private String mVideoName;
    private boolean mFromRecord;
    private MediaPlayer mMediaPlayer;

    /**
     * Handle of the progress ticker, so that setObservable and onDestroy can stop it.
     */
    public Disposable observable = null;
    /**
     * The ticker's initial delay and its period, in milliseconds.
     */
    private long preTime = 1000;

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra("videoPath");
        mVideoName = getIntent().getStringExtra("name");
        mFromRecord = getIntent().getBooleanExtra("fromRecord", false);
        // The player cannot be built until the view supplies its SurfaceTexture, so its creation
        // is passed to the view as a callback.
        binding.glsurfaceview.init(st -> initMediaPlayer(st));
        SplashAdManager.getInstance().register(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    /**
     * 初始化播放器
     */
    private void initMediaPlayer(SurfaceTexture st) {
        // Order matters: the data source and surface are set and the listeners registered before
        // prepare(), and start comes only after prepare() returns.
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface mSurface = new Surface(st);
            mMediaPlayer.setSurface(mSurface);
            mSurface.release();

            // Both play buttons and both seek bars are kept identical, one pair for each layout.
            binding.ivPlay.setImageResource(R.mipmap.compress_2);
            binding.ivPlay2.setImageResource(R.mipmap.compress_2);
            binding.seekBar.setProgress(0);
            binding.seekBar2.setProgress(0);

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    int duration = mp.getDuration();
                    // The seek bar maximum is the duration in milliseconds, so the ticker can pass
                    // getCurrentPosition() straight to setProgress.
                    binding.seekBar.setMax(duration);
                    binding.seekBar2.setMax(duration);
                    String fileTimeStr = VTBVvbStringUtils.getFileDurationStr(duration);
                    binding.duration.setText(fileTimeStr);
                    binding.duration2.setText(fileTimeStr);

                    // startActivity always passes false, so every playback opened through it
                    // stores a draft row with the formatted duration, path, name and creation
                    // time.
                    if (!mFromRecord) {
                        DraftEntity draftEntity = new DraftEntity();
                        draftEntity.setCreateTime(System.currentTimeMillis());
                        draftEntity.setStatus(2);
                        draftEntity.setTime(fileTimeStr);
                        draftEntity.setVideoPath(mVideoPath);
                        draftEntity.setName(mVideoName);
                        DataBaseManager.getInstance(PlayActivity.this).getDraftDao().insert(draftEntity);
                    }

                    //获取视频的原始尺寸（如1920x1080）
                    ViewGroup.LayoutParams params = binding.glsurfaceview.getLayoutParams();
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    // No video size (audio only, or not known yet): the view keeps its size.
                    if (videoWidth <= 0 || videoHeight <= 0) {
                        return;
                    }
                    //计算视频的宽高比
                    float videoAspectRatio = (float) videoWidth / videoHeight;
                    //计算在约束条件下视频适配的宽高
                    int containerWidth = binding.rlSurfaceView.getWidth();
                    int containerHeight = binding.rlSurfaceView.getHeight();
                    float containerAspectRatio = (float) containerWidth / containerHeight;

                    // Fits the video inside the container without distortion. For example, a
                    // 1920x1080 video (ratio 1.78) in a 1080x1500 container (ratio 0.72) is wider,
                    // so it gets 1080x607.
                    if (videoAspectRatio > containerAspectRatio) {
                        //以宽度为基准，按宽高比计算高度
                        params.width = containerWidth;
                        params.height = (int) (containerWidth / videoAspectRatio);
                    } else {
                        //以高度为基准，按宽高比计算宽度
                        params.width = (int) (containerHeight * videoAspectRatio);
                        params.height = containerHeight;
                    }
                    binding.glsurfaceview.setLayoutParams(params);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When playback ends, the buttons show the paused icon and the time and
                    // progress go back to zero; a later start() from the completed state plays
                    // again from the beginning.
                    binding.ivPlay.setImageResource(R.mipmap.compress_3);
                    binding.ivPlay2.setImageResource(R.mipmap.compress_3);

                    binding.spend.setText("00:00");
                    binding.spend2.setText("00:00");

                    binding.seekBar.setProgress(0);
                    binding.seekBar2.setProgress(0);
                }
            });

            // The ticker is created before prepare(); until the player is playing, each tick does
            // nothing.
            setObservable();
            mMediaPlayer.prepare();
            videoStart();

        } catch (Exception e) {
            e.printStackTrace();
            // A file that cannot be opened or prepared leaves no player behind, and says so.
            mMediaPlayer.release();
            mMediaPlayer = null;
            ToastUtils.showShort("视频无法播放");
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.iv_play || id == R.id.iv_play2) {
            // Each play button toggles playback. With no player, videoStart returns without doing
            // anything.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }

        } else if (id == R.id.imageView20) {
            expandVideo();

        } else if (id == R.id.imageView21) {
            shrinkVideo();
        }
    }

    private void videoPause () {
        // The icons change even if nothing was playing, so the buttons also show the paused state
        // when no player exists.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        binding.ivPlay.setImageResource(R.mipmap.compress_3);
        binding.ivPlay2.setImageResource(R.mipmap.compress_3);
    }

    private void videoStart () {
        // Starting also updates both icons; this is reached from a button, from initMediaPlayer
        // and from onResume.
        Log.d(TAG,"----videoStart----->>>>>>>");
        // 播放器尚未创建时不处理
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.start();
        binding.ivPlay.setImageResource(R.mipmap.compress_2);
        binding.ivPlay2.setImageResource(R.mipmap.compress_2);
    }

    /**
     * 设置时间刷新事件 每秒执行一次  设置播放的居内容和时间
     */
    private void setObservable() {
        // Any earlier ticker is disposed first, so only one subscription updates the views at a
        // time.
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        // The first tick comes after preTime and then repeats every preTime. Emissions are moved
        // to the main thread because the callback changes views.
        observable = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Position and text update only while playing, so a paused or finished
                        // player keeps its last values shown.
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            int now = mMediaPlayer.getCurrentPosition();
                            String nowTimeStr = VTBVvbStringUtils.getFileDurationStr(now);
                            binding.seekBar.setProgress(now);
                            binding.seekBar2.setProgress(now);

                            binding.spend.setText(nowTimeStr);
                            binding.spend2.setText(nowTimeStr);

                        }
                    }
                });
    }

    private void expandVideo() {
        // Hides the normal container and its controls and shows the expanded pair in their place.
        binding.constraintLayout2.setVisibility(View.GONE);
        binding.rlSurfaceView.setVisibility(View.GONE);
        binding.rlSurfaceView2.setVisibility(View.VISIBLE);
        binding.constraintLayout3.setVisibility(View.VISIBLE);

        // A view can have only one parent, so the surface is removed from its current container
        // before being added to the expanded one; the check skips this when it is already there.
        if (binding.glsurfaceview.getParent() != binding.rlSurfaceView2) {
            ((ViewGroup)binding.glsurfaceview.getParent()).removeView(binding.glsurfaceview);
            binding.rlSurfaceView2.addView(binding.glsurfaceview);
        }
        ViewGroup.LayoutParams params = binding.glsurfaceview.getLayoutParams();
        // In expanded mode the surface fills its container and does not keep the video's aspect
        // ratio.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        binding.glsurfaceview.setLayoutParams(params);
    }

    /**
     * 收缩视频
     */
    private void shrinkVideo() {
        binding.rlSurfaceView2.setVisibility(View.GONE);
        binding.constraintLayout3.setVisibility(View.GONE);
        binding.rlSurfaceView.setVisibility(View.VISIBLE);
        binding.constraintLayout2.setVisibility(View.VISIBLE);

        // Moves the surface back to the normal container, with the same single-parent rule as
        // expandVideo.
        if (binding.glsurfaceview.getParent() != binding.rlSurfaceView) {
            ((ViewGroup)binding.glsurfaceview.getParent()).removeView(binding.glsurfaceview);
            binding.rlSurfaceView.addView(binding.glsurfaceview);
        }

        // Re-applies the same aspect fit that onPrepared uses, because expanding set the size to
        // MATCH_PARENT. With no player yet, the surface keeps those parameters.
        if (mMediaPlayer != null) {
            int videoWidth = mMediaPlayer.getVideoWidth();
            int videoHeight = mMediaPlayer.getVideoHeight();
            // 1. 校验视频尺寸是否有效
            if (videoWidth <= 0 || videoHeight <= 0) {
                return;
            }
            // 2. 计算视频宽高比
            float videoAspectRatio = (float) videoWidth / videoHeight;
            // 3. 获取容器的宽度和高度
            int containerWidth = binding.rlSurfaceView.getWidth();
            int containerHeight = binding.rlSurfaceView.getHeight();
            float containerAspectRatio = (float) containerWidth / containerHeight;
            // 4. 根据宽高比适配视频尺寸
            ViewGroup.LayoutParams params = binding.glsurfaceview.getLayoutParams();

            if (videoAspectRatio > containerAspectRatio) {
                // 视频更宽，以容器宽度为基准，高度按比例缩放
                params.width = containerWidth;
                params.height = (int) (containerWidth / videoAspectRatio);
            } else {
                // 视频更高，以容器高度为基准，宽度按比例缩放
                params.width = (int) (containerHeight * videoAspectRatio);
                params.height = containerHeight;
            }
            binding.glsurfaceview.setLayoutParams(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_play);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player and disposing the ticker here stops the once-a-second callbacks
        // from running after the activity is gone.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (observable != null) {
            observable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        videoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the activity comes back, playback resumes on its own if a player exists, even if it
        // was paused by the button before leaving.
        if (mMediaPlayer != null) {
            videoStart();
        }
    }

    /**
     * Launches the player for a file path and display name. The record flag is always false here,
     * so onPrepared saves a draft.
     */
    public static void startActivity(Context context, String path, String name){
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("name", name);
        intent.putExtra("fromRecord", false);
        context.startActivity(intent);
    }
}
