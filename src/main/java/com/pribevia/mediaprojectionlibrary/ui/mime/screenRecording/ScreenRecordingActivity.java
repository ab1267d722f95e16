/*
 * Screen that lets the user choose audio and/or screen capture plus encoder settings, then start
 * and stop a recording through the MediaProjectionHelper singleton. onCreate binds the layout,
 * starts the helper's service, builds the option popup, wires the switches and start button, and
 * registers the notification the helper will show. Switch toggles and popup picks write into the
 * activity's fields, and those fields are pushed to the helper with setEncoderConfig just before
 * each start. The start button toggles between starting and stopping on is_screen, only after
 * permissions are granted, and onDestroy stops the service.
 */
package com.pribevia.mediaprojectionlibrary.ui.mime.screenRecording;

import core.NotificationEngine;
import core.RecordCallback;
import core.ScreenOptions;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.pribevia.mediaprojectionlibrary.R;
import com.pribevia.mediaprojectionlibrary.databinding.VbmpActivityScreenRecordingBinding;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;
import com.pribevia.mediaprojectionlibrary.utils.NotificationHelper;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.AppConfigInfo;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the recording settings and state as plain fields, read on the UI thread when the start
 * button is handled.
 */
public class ScreenRecordingActivity extends WrapperBaseActivity<VbmpActivityScreenRecordingBinding, BasePresenter> {

    /**
     * One popup instance, created in initView, is reused for all four option lists; the click
     * handlers rely on initView having run first.
     */
    private SingleSelectedPop singleSePop;

    /**
     * Mirrors swAudio and defaults to true; together with is_video it decides whether a start is
     * allowed and which streams are captured.
     */
    private Boolean is_audio = true;//录音模式

    private Boolean is_video = true;//录屏模式

    /**
     * Drives the start button's toggle: false means the next confirmed press starts a recording,
     * true means it stops one.
     */
    private Boolean is_screen = false;//录屏状态(进行中/未开始)

    /**
     * Encoder defaults kept until a popup choice replaces them; bitRate is 256 * 1000 = 256000.
     */
    private int samplingRate = 16000;//采样率
    private int channelCount = 2;//通道数
    private int bitRate = 256 * 1000;//数据流量
    private int frameRate = 30;//帧率


    @Override
    public void bindEvent() {
        // Routes clicks from the bound layout to onClickCallback, which dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbmp_title_01));
        getToolBar().setBackground(null);

        singleSePop = new SingleSelectedPop(mContext);
    }

    /**
     * Must run after setDataBindingLayout, because every listener here reads or writes binding
     * views.
     */
    private void initListener() {
        binding.swAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_audio = isChecked;
                // The channel, bit-rate and sampling rows and their header are shown only while
                // audio is on, since those settings only concern audio.
                binding.con04.setVisibility(is_audio ? View.VISIBLE : View.GONE);
                binding.con05.setVisibility(is_audio ? View.VISIBLE : View.GONE);
                binding.con06.setVisibility(is_audio ? View.VISIBLE : View.GONE);

                binding.textView2.setVisibility(is_audio ? View.VISIBLE : View.GONE);
            }
        });

        binding.swScrenn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_video = isChecked;
                binding.con07.setVisibility(is_video ? View.VISIBLE : View.GONE);

                binding.textView.setVisibility(is_video ? View.VISIBLE : View.GONE);
            }
        });

        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permissions;
                // The switch state decides the permission list, so RECORD_AUDIO is only requested
                // when audio will be recorded.
                if (binding.swAudio.isChecked()) {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                // The permission map from getPersmissionsPrompt supplies per-permission
                // explanations; recording only proceeds from the listener when isSuccess is true.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                        true, true,
                        "",
                        "当前功能需要使用存储和录音权限,点击确定获取",
                        true,
                        getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccess) {
                                // A denied request does nothing, leaving is_screen and the timer
                                // unchanged.
                                if (isSuccess) {
                                    if (!is_screen) {
                                        // With both modes switched off there is nothing to
                                        // capture, so the press only shows a toast and is_screen
                                        // stays false.
                                        if (!is_audio && !is_video) {
                                            showToast(getString(R.string.vbmp_toast_01));
                                        } else {
                                            // The timer starts before the recorder, and is_screen
                                            // is set here without waiting for the RecordCallback
                                            // result; onFail resets both.
                                            binding.tvTime.startTimer();
                                            doMediaRecorderStart();
                                            is_screen = true;
                                        }
                                    } else {
                                        // Stopping resets the time view to its hint text before
                                        // the timer stops, then clears is_screen so the next press
                                        // starts again.
                                        binding.tvTime.setText(getString(R.string.vbmp_hint_01));
                                        binding.tvTime.stopTimer();
                                        doMediaRecorderStop();
                                        is_screen = false;
                                    }
                                }
                            }
                        }, permissions);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only the four option rows are handled; clicks on any other id fall through silently.
        if (view.getId() == R.id.con_04) {
            clickCon04(view);
        } else if (view.getId() == R.id.con_05) {
            clickCon05(view);
        } else if (view.getId() == R.id.con_06) {
            clickCon06(view);
        } else if (view.getId() == R.id.con_07) {
            clickCon07(view);
        }
    }

    private void clickCon04(View view) {
        // Each picker follows the same pattern: the selected entity's key is parsed as the new
        // numeric setting and its name is shown in the row. Integer.valueOf throws
        // NumberFormatException if a key is not a decimal integer.
        singleSePop.showPop(view, ScreenOptions.channelOptions(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                SingleSelectedEntity entity = (SingleSelectedEntity) item;
                channelCount = Integer.valueOf(entity.getKey());
                binding.tvChannels.setText(entity.getName());
            }
        });
    }

    private void clickCon05(View view) {
        singleSePop.showPop(view, ScreenOptions.bitRateOptions(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                SingleSelectedEntity entity = (SingleSelectedEntity) item;
                bitRate = Integer.valueOf(entity.getKey());
                binding.tvBit.setText(entity.getName());
            }
        });
    }

    private void clickCon06(View view) {
        // Unlike the other three lists, the sampling-rate options are built without a Context.
        singleSePop.showPop(view, ScreenOptions.samplingRateOptions(), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                SingleSelectedEntity entity = (SingleSelectedEntity) item;
                samplingRate = Integer.valueOf(entity.getKey());
                binding.tvSampling.setText(entity.getName());
            }
        });
    }

    private void clickCon07(View view) {
        singleSePop.showPop(view, ScreenOptions.frameRateOptions(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                SingleSelectedEntity entity = (SingleSelectedEntity) item;
                frameRate = Integer.valueOf(entity.getKey());
                binding.tvFrame.setText(entity.getName());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its requestCode, to the helper together with two
        // true flags.
        MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
    }

    /**
     * 开始录屏
     */
    private void doMediaRecorderStart() {
        // The current field values are applied right before starting, so settings changed since
        // the previous recording take effect on the next start.
        MediaProjectionHelper.getInstance().setEncoderConfig(frameRate, channelCount, samplingRate, bitRate);
        // is_audio and is_video are passed as they are at press time; changing the switches during
        // a recording does not affect it.
        MediaProjectionHelper.getInstance().startMediaRecorder(new RecordCallback() {
            @Override
            public void onFail() {
                // On failure the timer is stopped and is_screen is cleared, so the next button
                // press tries to start again rather than stop.
                super.onFail();
                binding.tvTime.stopTimer();
                is_screen = false;
                VtbLogUtil.e("---------------------", "MediaRecorder onFail");
                ToastUtils.showShort("服务异常,请重新打开页面");
            }

            @Override
            public void onSuccess(File file) {
                // On success the saved file's absolute path is logged and shown in a toast.
                super.onSuccess(file);
                VtbLogUtil.e("-----------------", file.getAbsolutePath());
                ToastUtils.showShort(getString(R.string.vbmp_toast_02, file.getAbsolutePath()));
            }
        }, is_audio, is_video);
    }

    private void doMediaRecorderStop() {
        MediaProjectionHelper.getInstance().stopMediaRecorder();
    }

    /**
     * Called from onCreate and paired with doServiceStop in onDestroy, so the service lives as
     * long as this activity.
     */
    private void doServiceStart() {
        MediaProjectionHelper.getInstance().startService(this);
    }

    private void doServiceStop() {
        MediaProjectionHelper.getInstance().stopService(this);
    }


    private void initData() {
        // The engine is stored in the helper and builds a fresh Notification each time
        // createNotification is called, with the app name, icon and a hint string as ticker and
        // text.
        MediaProjectionHelper.getInstance().setNotificationEngine(new NotificationEngine() {
            @Override
            public Notification createNotification() {
                String def = getString(R.string.vbmp_hint_02);
                // DEFAULT_ALL sets every default flag (sound, vibration, lights). The
                // notification is ongoing, so the user cannot swipe it away.
                return new NotificationHelper(getApplication())
                        .createSystem(AppConfigInfo.APP_NAME, AppConfigInfo.app_icon)
                        .setOngoing(true)
                        .setTicker(def)
                        .setContentText(def)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .build();
            }
        });

        // Environment.isExternalStorageLegacy exists only from API 29, hence the version guard;
        // the value is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            VtbLogUtil.i("Environment.isExternalStorageLegacy: " + Environment.isExternalStorageLegacy());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be bound first, since initView, initListener and initData all use
        // binding; initView must also precede the clicks that open singleSePop.
        setDataBindingLayout(R.layout.vbmp_activity_screen_recording);
        doServiceStart();
        initView();
        initListener();
        initData();
    }

    /**
     * 自定义提示信息
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> prompt = new HashMap<>();
        prompt.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在屏幕录制等场景中读取和写入相册和文件内容\n\n\n");
        prompt.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在屏幕录制等场景中读取和写入相册和文件内容\n\n\n");
        prompt.put("android.permission.RECORD_AUDIO", "录音权限--\n  用于视频录制过程中音频的获取\n\n\n");
        return prompt;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The service is stopped before the superclass teardown runs.
        doServiceStop();
        super.onDestroy();
    }
}
