/*
 * Lets the user preview a chosen video, pick a target short side and a bitrate percentage, and
 * compress it into a new MP4 that is saved to the album. initView reads the source width, height
 * and bitrate, then a GL surface callback creates the MediaPlayer, whose position a once-a-second
 * RxJava ticker copies onto the seek bar and elapsed-time label. The two popups only set mode and
 * compression; startFfmpeg combines them with the source values, runs the compressor on an IO
 * thread behind a progress popup that cannot be dismissed, and hands the output path, or an empty
 * string on failure, back to the main thread. Lifecycle callbacks pause, resume and release the
 * player and the ticker.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video;

import app.core.AudioDurationReader;
import app.core.ProgressListener;
import app.core.VideoCompressor;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.hfbf.gyqlfg.R;
import com.lxj.xpopup.XPopup;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityCompressVideoBinding;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBTimeUtils;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBVvbStringUtils;
import com.prilania.new_tool_screen_casting_260908_2136.widget.pop.ProgressPopup;
import com.prilania.new_tool_screen_casting_260908_2136.widget.pop.ResolutionPopup;
import com.prilania.new_tool_screen_casting_260908_2136.widget.pop.SuccessPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 视频压缩
 */
public class CompressVideoActivity extends BaseActivity<ActivityCompressVideoBinding, BasePresenter> {

    private static final String TAG = CompressVideoActivity.class.getSimpleName();
    private AudioDurationReader mExtractVideoInfoUtil;
    private String mVideoPath;
    private MediaPlayer mMediaPlayer;
    private ProgressPopup progressPopup;
    /**
     * Source video dimensions from the file's metadata, used as-is when mode is 1 and scaled
     * otherwise.
     */
    private int width,height;
    /**
     * Replaced in initView by the source bitrate from the file's metadata; the compressor gets the
     * chosen percentage (compression) of it, at the chosen short side (mode, 1 = original).
     */
    private int bitRate = 60;
    private int mode = 1;
    private int compression = 100;
    private int rat = 1;

    /**
     * Handle of the playback ticker, disposed and replaced by setObservable and disposed again in
     * onDestroy.
     */
    public Disposable observable = null;
    /**
     * Ticker period in milliseconds, so the seek bar and time label refresh once a second.
     */
    private long preTime = 1000L;


    /**
     * Option lists for the two popups, cleared and refilled each time a popup opens so entries
     * never pile up.
     */
    private List<String> resolution = new ArrayList<>();
    private List<String> bit = new ArrayList<>();

    /**
     * Passes the path as the "videoPath" extra, which initView reads back under the same key.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, CompressVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {

        progressPopup = new ProgressPopup(this);
        mVideoPath = getIntent().getStringExtra("videoPath");
        mExtractVideoInfoUtil = new AudioDurationReader(mVideoPath);
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(mVideoPath);
        width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        bitRate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        try {
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The player needs a Surface, so it is created only when the GL view hands back its
        // SurfaceTexture.
        binding.glsurfaceview.init(surfaceTexture -> initMediaPlayer(surfaceTexture));
    }

    /**
     * Sets up the player on the given texture, wires the prepared and completion listeners, starts
     * the ticker, prepares synchronously and starts playback; any failure is only printed, leaving
     * the screen without playback.
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface s = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(s);
            s.release();

            binding.ivPlay.setImageResource(R.mipmap.compress_2);
            binding.seekBar.setProgress(0);

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    int duration = mp.getDuration();
                    // The seek bar works in milliseconds, matching getCurrentPosition in the
                    // ticker.
                    binding.seekBar.setMax(duration);
                    String s = VTBVvbStringUtils.getFileDurationStr(duration);
                    binding.duration.setText(s);

                    ViewGroup.LayoutParams layoutParams = binding.glsurfaceview.getLayoutParams();
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    float widthHeightRatio = (float) videoWidth / (float) videoHeight;
                    int screenWidth = binding.rlSurfaceView.getWidth();
                    int screenHeight = binding.rlSurfaceView.getHeight();
                    float screenWiderHigher = (float) screenWidth / (float) screenHeight;
                    // Fits the video inside the container while keeping its aspect: a 1920x1080
                    // video (1.78) in a 1080x1500 area (0.72) is wider, so it gets width 1080 and
                    // height 1080 / 1.78 = 607.
                    if (widthHeightRatio > screenWiderHigher) {
                        //以屏幕的宽为基准
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) ((float) screenWidth / widthHeightRatio);
                    } else {
                        //以屏幕的高为基准
                        layoutParams.width = (int) ((float) screenHeight * widthHeightRatio);
                        layoutParams.height = screenHeight;
                    }
                    binding.glsurfaceview.setLayoutParams(layoutParams);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // On reaching the end the icon goes back to the play image and the time label
                    // and seek bar reset to zero.
                    binding.ivPlay.setImageResource(R.mipmap.compress_3);
                    binding.spend.setText("00:00");
                    binding.seekBar.setProgress(0);
                }
            });
            setObservable();
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Disposes any earlier ticker first so repeated calls never leave two timers updating the same
     * views.
     */
    private void setObservable() {
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        observable = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (mMediaPlayer != null) {
                            // Updates only while playing, so a paused or finished video keeps the
                            // position the UI last showed.
                            if (mMediaPlayer.isPlaying()) {
                                binding.seekBar.setProgress(mMediaPlayer.getCurrentPosition());
                                binding.spend.setText(VTBVvbStringUtils.getFileDurationStr(mMediaPlayer.getCurrentPosition()));
                            }
                        }
                    }
                });
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id==R.id.cl_fbl){
            showResolutionPopup();
        }else if (id==R.id.cl_bit){
            showBitRatePopup();
        }else if (id==R.id.tv_change){
            startFfmpeg();
        }else if (id==R.id.iv_play){
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }
    }

    private void showResolutionPopup() {
        resolution.clear();
        resolution.add("原始");
        resolution.add("480");
        resolution.add("540");
        resolution.add("720");
        resolution.add("1080");
        ResolutionPopup resolutionPopup = new ResolutionPopup(this,"分辨率",resolution);
        resolutionPopup.setOnSelectListener(new ResolutionPopup.OnResolutionSelectListener() {
            @Override
            public void onResolutionSelected(String value) {
                binding.tvFbl.setHint("");
                binding.tvFbl.setText(value);
                // The original option maps to mode 1, which leaves the size unchanged; any other
                // entry becomes the target short side in pixels.
                mode = "原始".equals(value) ? 1 : Integer.parseInt(value);
            }
        });
        new XPopup.Builder(this).asCustom(resolutionPopup).show();
    }

    private void showBitRatePopup() {
        bit.clear();
        bit.add("30");
        bit.add("60");
        bit.add("90");
        ResolutionPopup resolutionPopup = new ResolutionPopup(this,"分别率",bit);
        resolutionPopup.setOnSelectListener(new ResolutionPopup.OnResolutionSelectListener() {
            @Override
            public void onResolutionSelected(String value) {
                binding.tvBit.setText(value);
                binding.tvBit.setHint("");
                // The chosen 30, 60 or 90 becomes the percentage of the source bitrate; until
                // something is chosen it stays at 100.
                compression = Integer.parseInt(value);
            }
        });
        new XPopup.Builder(this).asCustom(resolutionPopup).show();
    }

    private void showSuccessPopup(){
        SuccessPopup successPopup = new SuccessPopup(this);
        new XPopup.Builder(this).asCustom(successPopup).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_compress_video);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing on leave stops playback and the ticker's updates while the screen is hidden.
        videoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player exists only after the surface callback has run, so a resume before that does
        // nothing.
        if (mMediaPlayer != null) {
            videoStart();
        }
    }

    @Override
    public void onDestroy() {
        if (null != mMediaPlayer) {
            mMediaPlayer.release();
        }
        if (null != mExtractVideoInfoUtil) {
            mExtractVideoInfoUtil.release();
        }
        super.onDestroy();
        if (null != observable) observable.dispose();
    }

    private void videoPause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        // The icon is set to the play image even when nothing was playing, keeping it in step with
        // the player state.
        binding.ivPlay.setImageResource(R.mipmap.compress_3);
    }


    private void videoStart() {
        Log.d(TAG, "----videoStart----->>>>>>>");
        if (mMediaPlayer == null) return;
        mMediaPlayer.start();
        binding.ivPlay.setImageResource(R.mipmap.compress_2);
    }

    /**
     * Runs compression on an IO thread and reports on the main thread; the subscriber shows
     * success only for a non-empty path, and an empty string signals any failure.
     */
    private void startFfmpeg() {
        progressPopup.reset();
        // Back press and outside taps are blocked so the popup stays up until the subscriber
        // dismisses it.
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(progressPopup).show();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
                    // The file name gets a current-time suffix so each run writes a new MP4
                    // instead of overwriting an earlier one.
                    String path = baseFilePath + File.separator + VTBVvbStringUtils.getSaveFileName("视频压缩") +
                            VTBTimeUtils.currentDateParserLong() + ".mp4";

                    boolean success = true;
                    long start = 0;
                    try {
                        start = System.currentTimeMillis();
                        VideoCompressor.with(mContext)
                                .setInputPath(mVideoPath)
                                .setOutputPath(path)
                                .setProgressListener(new ProgressListener() {
                                    @Override
                                    public void onProgress(float percent) {
                                        // The listener is called on the compression thread, so the
                                        // update is posted to the UI thread. Percent is a 0-1
                                        // fraction shown truncated: 0.429 shows as 42.
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressPopup.setProgress((int) (percent * 100));
                                            }
                                        });
                                    }
                                })
                                .setBitrate(bitRate / 100 * compression)
                                .setWidth(mode > 1 ? width * mode / Math.min(width, height) / 2 * 2 : width)
                                .setHeight(mode > 1 ? height * mode / Math.min(width, height) / 2 * 2 : height)
                                .compress();
                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                    }
                    // Time and sizes are only logged; sizes are whole megabytes, so files under 1
                    // MB show as 0.
                    if (success) {
                        long time = System.currentTimeMillis() - start;
                        long second = time / 1000;
                        Log.e("aaa", "压缩耗时：" + second + "秒");
                        Log.e("aaa", "视频压缩后大小：" + (new File(path).length() / 1024 / 1024) + "MB");
                        Log.e("aaa", "视频大小：" + (new File(mVideoPath).length() / 1024 / 1024) + "MB");
                        emitter.onNext(path);
                    } else {
                        emitter.onNext("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String outputPath) throws Exception {
                // The popup is closed first on both outcomes so the user can act on the toast and
                // success dialog.
                progressPopup.dismiss();
                if (!StringUtils.isEmpty(outputPath)) {
                    ToastUtils.showShort("保存成功");
                    VtbLogUtil.e("------------------", outputPath);
                    // Saves the new file to the album before the success popup appears.
                    VtbFileUtil.saveVideoToAlbum(mContext, outputPath);
                    showSuccessPopup();
                } else {
                    ToastUtils.showShort(String.format("%s处理失败,请重试", "视频压缩"));
                }
            }
        });
    }
}
