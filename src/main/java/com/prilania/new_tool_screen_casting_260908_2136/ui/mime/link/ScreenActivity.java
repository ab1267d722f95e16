/*
 * Casting control screen for one local file sent to the device chosen in LinkActivity. onStart
 * starts a local media server and registers it with the DLNA manager. onResume reads the selected
 * device from statusLiveData, asks for its volume and, on the first pass, calls play, which casts
 * the file's server URL as video, audio or image. Each success reported to the action listener
 * then issues play on the renderer. A once-per-second poll updates labels and seek bar for video
 * and audio, and buttons send volume steps, 15-second seeks, pause, resume and stop. onStop ends
 * the server and polling; onDestroy stops casting.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link;

import app.core.AppStatus;
import app.core.CastMediaServer;
import app.core.CastPositionInfo;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.control.ICastInterface;
import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityScreenBinding;
import com.prilania.new_tool_screen_casting_260908_2136.utils.CastObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding, BasePresenter> {
    private static final String TAG = "ScreenActivity";

    /**
     * Values of the "castType" intent extra, which defaults to video; play picks the cast object
     * by this value and polls position only for video and audio.
     */
    public static final int CAST_TYPE_VIDEO = 1;
    public static final int CAST_TYPE_AUDIO = 2;
    public static final int CAST_TYPE_IMAGE = 3;

    private String path;
    private String name;
    private int castType = CAST_TYPE_VIDEO;

    /**
     * isPlay tracks the play button state; isCast becomes true right after play sends the cast
     * request, after which the button resumes instead of recasting and onResume no longer calls
     * play.
     */
    private boolean isPlay = false;
    private boolean isCast = false;
    private AppStatus device;
    /**
     * Starts at 50 until onResume replaces it with the device's reported volume; the click
     * handlers keep it within 0 to 100.
     */
    private int volume = 50;
    private Disposable positionDisposable;
    /**
     * Filled in by the position poll; while it is 0, a seek bar drag sends no seek.
     */
    private long durationMillSeconds = 0;
    private long currentDuration = 0;


    private CastMediaServer mMediaServer;
    private ICastInterface.CastEventListener castEventListener;

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        castType = getIntent().getIntExtra("castType", CAST_TYPE_VIDEO);

        mMediaServer = new CastMediaServer(mContext);

        castEventListener = new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String action) {
                // The action string is ignored, so every success reported to this listener is
                // followed by a play command to the renderer.
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String error) {
                Log.e(TAG, "投屏异常: " + error);
                ToastUtils.showShort("投屏异常");
            }
        };
        DLNACastManager.getInstance().registerActionCallbacks(castEventListener);


        App app = (App) mContext.getApplicationContext();
        app.statusLiveData.observe(this, new Observer<AppStatus>() {
            @Override
            public void onChanged(AppStatus appStatus) {
                // A null value means no device is selected, and a placeholder text is shown
                // instead of the friendly name.
                binding.ljsbName.setText(appStatus == null ? "暂无链接" :appStatus.getDetails().getFriendlyName() );
            }
        });
    }


    /**
     * get device play position callback
     */
    private void getPositionInfo() {
        // Without a device there is nothing to poll; each tick checks again because onResume can
        // change the device.
        if (device == null)
            return;
        // Both play and onStart call this, so an earlier poll is disposed first to keep a single
        // poll running.
        if (positionDisposable != null) {
            positionDisposable.dispose();
            positionDisposable = null;
        }

        //轮询获取position
        positionDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long it) throws Throwable {
                        if (device == null)
                            return;
                        //获取投屏当前进度信息
                        DLNACastManager.getInstance().getPositionInfo(device, new ICastInterface.GetInfoListener<CastPositionInfo>() {
                            @Override
                            public void onGetInfoResult(@Nullable CastPositionInfo info, @Nullable String error) {
                                if (info != null) {
                                    binding.spend2.setText(info.getPositionString());
                                    binding.duration2.setText(info.getDurationString());
                                    // Reported times are multiplied by 1000 to get milliseconds,
                                    // and progress is a percentage truncated by integer division:
                                    // position 30, duration 120 gives 30 * 100 / 120 = 25. A zero
                                    // duration skips the division and resets the bar.
                                    if (info.getDuration() != 0) {
                                        durationMillSeconds = info.getDuration() * 1000;
                                        currentDuration = info.getPosition() * 1000;
                                        int progress = (int) (info.getPosition() * 100 / info.getDuration());
                                        binding.seekBar2.setProgress(progress);
                                    } else {
                                        binding.seekBar2.setProgress(0);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 加快进度15秒
     */
    private void fastForward() {
        DLNACastManager.getInstance().getPositionInfo(device, new ICastInterface.GetInfoListener<CastPositionInfo>() {
            @Override
            public void onGetInfoResult(@Nullable CastPositionInfo positionInfo, @Nullable String error) {
                // Without position info or a known duration there is nothing to clamp against, so
                // no seek is sent.
                if (positionInfo == null || positionInfo.getDuration() == 0){
                    return;
                }
                long millSeconds = positionInfo.getPosition() * 1000;
                millSeconds += 15000;
                long duration = positionInfo.getDuration() * 1000;
                // The target is clamped to the end: position 110 of duration 120 gives 125000 ms,
                // cut to 120000.
                if (millSeconds > duration)
                    millSeconds = duration;

                DLNACastManager.getInstance().seekTo(millSeconds);
            }
        });

    }

    /**
     * 减快进度15秒
     */
    private void rewind() {
        DLNACastManager.getInstance().getPositionInfo(device, new ICastInterface.GetInfoListener<CastPositionInfo>() {
            @Override
            public void onGetInfoResult(@Nullable CastPositionInfo positionInfo, @Nullable String error) {
                if (positionInfo == null || positionInfo.getDuration() == 0){
                    return;
                }
                long millSeconds = positionInfo.getPosition() * 1000;
                millSeconds -= 15000;

                // Clamped to the start: position 10 gives -5000 ms, raised to 0.
                if (millSeconds < 0)
                    millSeconds = 0;

                DLNACastManager.getInstance().seekTo(millSeconds);
            }
        });

    }



    private void play() {
        // The path must name an existing local file, since the device is given a URL built from
        // that path.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        if (device == null) {
            ToastUtils.showShort("未连接设备");
            return;
        }
        // isPlay and the icon switch to playing before the device has answered.
        isPlay = true;
        binding.ivPlay.setImageResource(R.mipmap.aa_lj_ic7);
        // The receiving device fetches the file from this URL, which is the server base URL
        // followed by the local path, percent-encoded (the server decodes it back).
        String url = mMediaServer.getBaseUrl() + Uri.encode(path, "/");

        //投送媒体地址
        switch (castType) {
            case CAST_TYPE_VIDEO:
                DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(url, "101", "TouPing"));
                break;
            case CAST_TYPE_AUDIO:
                DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(url, "101", "TouPing"));
                break;
            case CAST_TYPE_IMAGE:
                DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(url, "101", "TouPing"));
                break;
        }
        isCast = true;
        //轮询获取position
        if (castType == CAST_TYPE_VIDEO || castType == CAST_TYPE_AUDIO) {
            // Images have no playback position, so only video and audio are polled.
            getPositionInfo();
        }
    }

    private void pause() {
        isPlay = false;
        binding.ivPlay.setImageResource(R.mipmap.aa_lj_ic6);
        DLNACastManager.getInstance().pause();
    }

    /** The renderer still holds the file after a pause: it goes on from where it stopped. */
    private void resume() {
        isPlay = true;
        binding.ivPlay.setImageResource(R.mipmap.aa_lj_ic7);
        DLNACastManager.getInstance().play();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        //设置拖动
        if (binding.seekBar2 != null) {
            binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (durationMillSeconds > 0) {
                        // The bar's fraction is scaled to the duration: progress 50 of max 100
                        // with 120000 ms gives a seek to 60000 ms.
                        long millSeconds = (long) (binding.seekBar2.getProgress() * 1f / binding.seekBar2.getMax() * durationMillSeconds);
                        DLNACastManager.getInstance().seekTo(millSeconds);
                    }
                }
            });
        }

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_increase:
                // Pre-increment sends the new value, one step per click, never above 100; the
                // decrease branch likewise never goes below 0.
                if (volume < 100)
                    DLNACastManager.getInstance().setVolume(++volume);
                break;
            case R.id.iv_decrease:
                if (volume > 0)
                    DLNACastManager.getInstance().setVolume(--volume);
                break;
            case R.id.iv_backward:
                rewind();
                break;
            case R.id.iv_play:
                // Playing pauses; cast but paused resumes the same media; never cast sends the
                // file.
                if (isPlay) {
                    pause();
                } else if (isCast) {
                    resume();
                } else {
                    play();
                }
                break;
            case R.id.iv_fast_forward:
                fastForward();
                break;
            case R.id.iv_off:
                // Stopping and clearing the selected device sends the user back to LinkActivity to
                // choose again; refresh below stops and reopens it but keeps the device.
                DLNACastManager.getInstance().stop();

                //把选择的设备清空
                App app = (App) mContext.getApplicationContext();
                app.statusLiveData.setValue(null);

                finish();
                skipAct(LinkActivity.class);
                break;
            case R.id.iv_refresh:
                DLNACastManager.getInstance().stop();
                finish();
                skipAct(LinkActivity.class);
                break;
            case R.id.iv_back:
                onBackPressed();
                DLNACastManager.getInstance().stop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_screen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Casting on the device stops whenever this screen is destroyed, and the manager lets go of
        // this screen's listener.
        DLNACastManager.getInstance().stop();
        DLNACastManager.getInstance().unregisterActionCallbacks(castEventListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        App app = (App) getApplication();
        // Re-read on every resume so a device chosen in LinkActivity takes effect.
        device = app.statusLiveData.getValue();
        if (device != null) {
            DLNACastManager.getInstance().getVolumeInfo(device, new ICastInterface.GetInfoListener<Integer>() {
                @Override
                public void onGetInfoResult(@Nullable Integer volumeInfo, @Nullable String error) {
                    // A null volume means the device gave no answer, taken as a failed connection,
                    // so the screen closes.
                    if (volumeInfo == null) {
                        ToastUtils.showShort("投屏失败,请检查链接的设备");
                        finish();
                    } else {
                        volume = volumeInfo;
                    }
                }
            });
            // getVolumeInfo answers asynchronously, so play() starts without waiting for it. It is
            // skipped once the file has been cast.
            if (!isCast){
                play();
            }
        } else {
            ToastUtils.showShort("未连接设备");
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The server runs while the screen is visible: started here, stopped in onStop. play()
        // builds the cast URL from its base URL.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getMediaServer());
        // onStop disposed the poll, so returning to the foreground restarts it for media already
        // cast, except images.
        if (isCast && castType != CAST_TYPE_IMAGE) getPositionInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMediaServer != null) {
            // The server is unregistered from the manager before it is stopped, the reverse of the
            // order in onStart.
            DLNACastManager.getInstance().removeMediaServer(mMediaServer.getMediaServer());
            mMediaServer.stop();
        }
        // Polling ends while the screen is hidden and restarts in onStart.
        if (positionDisposable != null) {
            positionDisposable.dispose();
            positionDisposable = null;
        }
    }


}
