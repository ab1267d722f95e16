/*
 * Runs a screen-recording screen. The user picks 1080 or 720 resolution and portrait or landscape.
 * A tap on the start button requests storage and audio permissions, starts the projection service
 * through MediaProjectionHelper, and then waits for the projection result in onActivityResult
 * before recording starts. The chosen settings live in fields. They are pushed to the bound
 * MediaProjectionService when it connects or a choice changes, and to the helper's encoder config
 * right before each start. The isRecording flag is shared by the click handler, the record
 * callback and onDestroy; it picks start versus stop and drives the button, timer and option
 * styling in updateUI.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.file;

import core.NotificationEngine;
import core.RecordCallback;
import app.core.SplashAdManager;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.hfbf.gyqlfg.R;
import com.pribevia.mediaprojectionlibrary.service.MediaProjectionService;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;
import com.pribevia.mediaprojectionlibrary.utils.NotificationHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.AppConfigInfo;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityTranscribeBinding;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBStringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 屏幕录制,录制屏幕界面
 */
public class TranscribeActivity extends BaseActivity<ActivityTranscribeBinding, BasePresenter> {

    /**
     * Set to true as soon as startMediaRecorder has been called, not when the callback reports
     * back, so a later onFail must flip it back to false.
     */
    private boolean isRecording = false;
    //等待媒体投影授权状态标识
    private boolean isWaitingForMediaProjection = false;

    //默认录制配置
    private int resolution_ratio = 1080;//录屏分辨率,默认1080P
    /**
     * Only 1 (shu) and 2 (heng) are ever assigned by clicks, and updateUI compares against exactly
     * these two values.
     */
    private int direction = 1;//转向,默认竖屏
    /**
     * Never reassigned in this class, so every capture config sends 2 as the third argument of
     * setCaptureConfig.
     */
    private int audio_source = 2;//录制音源
    /**
     * frameRate, channelCount, samplingRate and bitRate are never reassigned here, so every
     * recording uses these values; they are passed in this order to the service and to the helper.
     */
    private int frameRate = 30;//帧率
    private int channelCount = 1;//声道数
    private int samplingRate = 44100;//采样率
    private int bitRate = 128000;//比特率

    /**
     * Non-null only between a connect carrying the service's LocalBinder and a disconnect;
     * updateRecordConfig skips the service while it is null.
     */
    private MediaProjectionService mediaProjectionService;

    //服务连接回调
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Any other binder type leaves the field null, so the settings then reach only
            // MediaProjectionHelper, in doMediaRecorderStart.
            if (service instanceof MediaProjectionService.LocalBinder) {
                mediaProjectionService = ((MediaProjectionService.LocalBinder) service).getService();
                //应用分辨率、方向、音源配置
                mediaProjectionService.setCaptureConfig(resolution_ratio, direction, audio_source);
                //应用帧率、声道数、采样率、比特率配置
                mediaProjectionService.setEncoderConfig(frameRate, channelCount, samplingRate, bitRate);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes later option clicks skip the service until it connects
            // again.
            mediaProjectionService = null;
        }
    };

    // 统一录制启动方法，确保所有录制操作都通过此方法
    private void doMediaRecorderStart() {
        // 确保录制配置是最新的
        updateRecordConfig();
        // Gives the helper the same four audio and video values that setEncoderConfig receives.
        MediaProjectionHelper.getInstance().setEncoderConfig(frameRate, channelCount, samplingRate, bitRate);
        // 使用录制引擎开始录制
        MediaProjectionHelper.getInstance().startMediaRecorder(new RecordCallback() {
            // Runs on the UI thread because onFail posts it there. The flag is reset before
            // updateUI so the button goes back to "开始录制" and the time text to "00:00".
            private void onRecordFailed() {
                isRecording = false;
                binding.tvTime.stopTimer();
                updateUI();
                ToastUtils.showShort("录屏失败，请重试");
            }

            // Reached from onSuccess on a worker thread, and from copyAndScanRecording via
            // runOnUiThread.
            private void saveToAlbum(java.io.File file) {
                // 保存到相册
                VtbFileUtil.saveVideoToAlbum(TranscribeActivity.this, file.getAbsolutePath());
                ToastUtils.showShort("录屏已保存到相册");
            }

            // 复制文件到公共目录并扫描
            private void copyAndScanRecording(java.io.File tempFile) {
                // Copies the recording into Movies/ScreenRecord under the name ScreenRecord_ plus
                // the current time in milliseconds plus .mp4. Any exception in the copy is logged
                // and shown as a toast on the UI thread.
                try {
                    // 使用Environment.getExternalStoragePublicDirectory获取公共目录
                    String publicDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_MOVIES).getAbsolutePath();
                    File outputDir = new File(publicDir + File.separator + "ScreenRecord");

                    // The folder is created on demand; if creating it fails, opening the
                    // FileOutputStream below throws and the catch reports it.
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    // 创建目标文件
                    String fileName = "ScreenRecord_" + System.currentTimeMillis() + ".mp4";
                    File outputFile = new File(outputDir, fileName);

                    // 复制文件
                    try (FileInputStream is = new FileInputStream(tempFile);
                         FileOutputStream os = new FileOutputStream(outputFile)) {
                        // read returns -1 at end of stream, which ends the loop, and only
                        // bytesRead bytes are written, so the last chunk is not padded. For
                        // example, a 10000-byte file is copied as 4096, 4096 and 1808 bytes.
                        byte[] buffer = new byte[4096];
                        int bytesRead;

                        while ((bytesRead = is.read(buffer)) > 0) {
                            os.write(buffer, 0, bytesRead);
                        }
                    }
                    // Logged after try-with-resources has closed both streams, so the length is
                    // the final size on disk.
                    VtbLogUtil.e("TranscribeActivity", "已复制到公共目录: " + outputFile.getAbsolutePath() + ", 大小: " + outputFile.length());

                    // 在主线程中保存到相册
                    runOnUiThread(() -> saveToAlbum(outputFile));
                    // 使用MediaScannerConnection扫描新文件
                    MediaScannerConnection.scanFile(TranscribeActivity.this, new String[]{outputFile.getAbsolutePath()},
                            new String[]{"video/mp4"},
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    VtbLogUtil.e("TranscribeActivity", "媒体库扫描完成: " + path);
                                }
                            });
                } catch (Exception e) {
                    VtbLogUtil.e("TranscribeActivity", "保存到相册失败: " + e.getMessage(), e);
                    runOnUiThread(() -> ToastUtils.showShort("保存到相册失败: " + e.getMessage()));
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                VtbLogUtil.e("TranscribeActivity", "录制失败");
                // onRecordFailed touches views, so it is posted to the UI thread instead of
                // running on the callback's thread.
                runOnUiThread(() -> onRecordFailed());
            }

            @Override
            public void onSuccess(java.io.File file) {
                super.onSuccess(file);
                VtbLogUtil.e("TranscribeActivity", "录制成功，文件路径：" + file.getAbsolutePath());
                // The album copy runs on its own thread so disk I/O stays off the thread delivering
                // onSuccess.
                new Thread(() -> saveToAlbum(file)).start();
            }
        }, Boolean.TRUE, true);

        // 更新状态
        isRecording = true;
        // The timer starts at the moment of the start request; onRecordFailed stops it again if
        // the recorder reports failure.
        binding.tvTime.startTimer();
        updateUI();
        
        // 返回主页
        goToHomeScreen();
    }
    
    /**
     * Launches the launcher as a new task, which sends this screen to the background while
     * recording goes on.
     */
    private void goToHomeScreen() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 处理开始录制按钮点击
    private void handleStartOrStopRecord() {
        // One button serves both actions, and isRecording alone decides between stop and start.
        if (isRecording) {
            // 当前正在录制，点击停止录制
            stopRecord();
        } else {
            // 检查权限并开始录制
            startRecordWithPermissionCheck();
        }
    }

    // 启动录制前检查权限
    private void startRecordWithPermissionCheck() {
        // A denial does nothing further. On success the waiting flag is raised, so the next
        // onActivityResult is treated as the projection answer.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "屏幕录制相关功能需要使用存储权限,用于保存录制的视频资源,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    // 权限检查通过，启动服务并等待媒体投影授权
                    MediaProjectionHelper.getInstance().startService(TranscribeActivity.this);
                    isWaitingForMediaProjection = true;
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);

    }

    // 停止录制
    private void stopRecord() {
        // Guards direct calls, since handleStartOrStopRecord and onDestroy both check the flag
        // already.
        if (!isRecording) {
            ToastUtils.showShort("未在录制中");
            return;
        }
        // 停止录制
        try {
            // A failure while stopping is caught so that the timer, flag and UI below are still
            // reset.
            MediaProjectionHelper.getInstance().stopMediaRecorder();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("停止录屏异常：" + e.getMessage());
        }
        binding.tvTime.stopTimer();
        // 更新状态
        isRecording = false;
        updateUI();
    }

    // 更新录制配置并应用到服务
    private void updateRecordConfig() {
        // When the service is not bound yet, onServiceConnected applies whatever the fields hold
        // at connect time, so changes made before then are not lost.
        if (mediaProjectionService != null) {
            mediaProjectionService.setCaptureConfig(resolution_ratio, direction, audio_source);
            mediaProjectionService.setEncoderConfig(frameRate, channelCount, samplingRate, bitRate);
        }
    }

    private void updateUI() {
        // Every style is derived from the fields. For example, with resolution_ratio 720,
        // tvStatus2 gets white text on bg2 and tvStatus1 gets black text with no background.
        binding.llStart.setBackgroundResource(isRecording ? R.drawable.bg6 : R.drawable.bg5);
        binding.iv1.setImageResource(isRecording ? R.mipmap.record_5 : R.mipmap.record_4);
        binding.tv1.setTextColor(isRecording ? getColor(R.color.white) : getColor(R.color.colorBaseGrey999));
        binding.tv1.setText(isRecording ? "停止录制" : "开始录制");

        binding.tvStatus1.setTextColor(resolution_ratio == 1080 ? getColor(R.color.white) : getColor(R.color.colorBlack333));
        binding.tvStatus2.setTextColor(resolution_ratio == 720 ? getColor(R.color.white) : getColor(R.color.colorBlack333));
        // A resource id of 0 removes the background of the unselected resolution option.
        binding.tvStatus1.setBackgroundResource(resolution_ratio == 1080 ? R.drawable.bg2 : 0);
        binding.tvStatus2.setBackgroundResource(resolution_ratio == 720 ? R.drawable.bg2 : 0);

        binding.shu.setBackgroundResource(direction == 1 ? R.drawable.bg4 : R.drawable.bg3);
        binding.heng.setBackgroundResource(direction == 2 ? R.drawable.bg4 : R.drawable.bg3);
        binding.iv2.setImageResource(direction == 1 ? R.mipmap.record_1 : R.mipmap.record_7);
        binding.iv3.setImageResource(direction == 1 ? R.mipmap.record_2 : R.mipmap.record_3);
        binding.tv2.setTextColor(direction == 1 ? getColor(R.color.color1) : getColor(R.color.colorBaseGrey999));
        binding.tv3.setTextColor(direction == 2 ? getColor(R.color.color1) : getColor(R.color.colorBaseGrey999));

        // The time text is reset only when idle, so a running timer's display is not overwritten.
        if (!isRecording) {
            binding.tvTime.setText("00:00");
        }
    }

    @Override
    public void bindEvent() {
        // All clicks are routed to onClickCallback.
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Shows the default state: 1080, portrait and not recording.
        updateUI();

        SplashAdManager.getInstance().showAd(this, binding.container);
    }


    // 处理媒体投影授权结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is handed to createVirtualDisplay, whether or not a projection request is
        // pending.
        super.onActivityResult(requestCode, resultCode, data);

        // 处理MediaProjectionHelper相关回调
        MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
        
        // 检查是否是我们等待的媒体投影授权
        if (isWaitingForMediaProjection) {
            // The flag is cleared before the result is checked, so a denial or any later result
            // cannot start a recording.
            isWaitingForMediaProjection = false;
            
            if (resultCode == Activity.RESULT_OK) {
                // 权限请求成功，采用统一录制启动方法
                doMediaRecorderStart();
            } else {
                ToastUtils.showShort("媒体投影权限被拒绝，无法开始录屏");
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The two resolution options and the two orientation options each re-apply the config and
        // then restyle the screen.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_start) {
            handleStartOrStopRecord();
        } else if (id == R.id.tv_status1 || id == R.id.tv_status2) {
            // tv_status1 selects 1080 and tv_status2 selects 720.
            resolution_ratio = (id == R.id.tv_status1) ? 1080 : 720;
            updateRecordConfig();
            updateUI();
        } else if (id == R.id.heng || id == R.id.shu) {
            // heng selects 2 and shu selects 1.
            direction = (id == R.id.heng) ? 2 : 1;
            updateRecordConfig();
            updateUI();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding so the service callbacks and UI code work with a
        // populated binding.
        setDataBindingLayout(R.layout.activity_transcribe);

        // 绑定MediaProjection服务
        MediaProjectionService.bind(this, serviceConnection);
        // Provides the ongoing "正在录制屏幕" notification that the helper builds when it asks for one.
        MediaProjectionHelper.getInstance().setNotificationEngine(new NotificationEngine() {
            @Override
            public Notification createNotification() {
                return new NotificationHelper(TranscribeActivity.this)
                        .createSystem(AppConfigInfo.APP_NAME, AppConfigInfo.app_icon).setOngoing(true)
                        .setTicker("正在录制屏幕")
                        .setContentText("正在录制屏幕")
                        .setDefaults(Notification.DEFAULT_ALL)
                        .build();
            }
        });

    }

    // 停止录制、解绑并停止服务
    @Override
    public void onDestroy() {
        // 如果正在录制，停止录制
        if (isRecording) {
            // The recording is stopped before the service is unbound and stopped, so the helper's
            // stop runs while the service is still available.
            stopRecord();
        }
        // 停止定时器
        binding.tvTime.stopTimer();
        // 解绑服务
        try {
            // An exception from unbinding is only printed, so stopService and super.onDestroy
            // still run.
            MediaProjectionService.unbind(this, serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 停止MediaProjection服务
        MediaProjectionHelper.getInstance().stopService(this);
        // The base class is torn down last, after the service has been released.
        super.onDestroy();
    }
}
