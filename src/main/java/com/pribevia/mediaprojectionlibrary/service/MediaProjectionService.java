/*
 * Runs screen recording as a bound service. A client first passes the capture consent to
 * createVirtualDisplay, which makes the service foreground and keeps a MediaProjection and, if
 * asked, a mirrored VirtualDisplay. The client then calls startRecord and stopRecord to encode the
 * display, audio or both into an mp4 file. The recorder, its open file, the target file and the
 * callback exist only between startRecord and finish, and every way a recording ends goes through
 * finish. release tears everything down, the recording first, and a new consent, the projection's
 * stop callback and onDestroy all reuse it.
 */
package com.pribevia.mediaprojectionlibrary.service;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import core.NotificationEngine;
import core.RecordCallback;

/**
 * The foreground service that holds the screen-capture consent (a MediaProjection), mirrors the
 * screen into a VirtualDisplay and records it with a MediaRecorder into an mp4 file. Callbacks run
 * on the main thread.
 */
public class MediaProjectionService extends Service {
    private static final String TAG = "MediaProjectionService";
    private static final int NOTIFICATION_ID = 7301;
    /**
     * Main-thread handler that runs the projection and display callbacks and every posted result,
     * so results arrive after the calling method has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaProjection projection;
    private VirtualDisplay display;
    private MediaRecorder recorder;
    /**
     * Kept open for the whole recording because the recorder writes through its file descriptor;
     * finish closes it.
     */
    private RandomAccessFile output;
    private File file;
    private RecordCallback callback;
    // resolution: short side in pixels (0: the screen's); direction: 1 portrait, 2 landscape (0: the
    // screen's); audio source: 0 none, 1 the default source, 2 the microphone
    private int resolution, direction, audioSource = 2;
    /**
     * Defaults used until setEncoderConfig is called; bitRate applies to audio only, and the video
     * rate is derived from the size and the frame rate.
     */
    private int frameRate = 30, channels = 1, sampleRate = 44100, bitRate = 128000;

    public class LocalBinder extends Binder {
        public MediaProjectionService getService() {
            return MediaProjectionService.this;
        }
    }

    /** Binds connection to the service (created on demand). */
    public static void bind(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, MediaProjectionService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public static void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    /** Video resolution (short side, px), direction and audio source of the next recording. */
    public void setCaptureConfig(int resolution, int direction, int audioSource) {
        this.resolution = resolution;
        this.direction = direction;
        this.audioSource = audioSource;
    }

    /** Frame rate, audio channels, audio sampling rate (Hz) and audio bit rate (bit/s). */
    public void setEncoderConfig(int frameRate, int channels, int sampleRate, int bitRate) {
        this.frameRate = frameRate;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
    }

    /**
     * Takes the answer to the capture request: with consent, goes foreground (engine's notification)
     * and keeps the projection, plus a virtual display of it if capture. Returns whether it has one.
     */
    public boolean createVirtualDisplay(int resultCode, Intent data, NotificationEngine engine, boolean capture) {
        // Dropping any earlier projection, display and recording first lets a second consent
        // replace the first one; a refusal therefore also ends the previous capture.
        release();
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        Notification notification = engine.createNotification();
        // The service goes foreground with the media-projection type before it calls
        // getMediaProjection, which newer Android versions refuse without such a service running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        projection = ((MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE)).getMediaProjection(resultCode, data);
        if (projection == null) {
            stopForeground(true);
            return false;
        }
        projection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                // The field is already null when release itself stopped the projection, so this
                // check skips a second release; when the system stops the projection, the field is
                // cleared first so release does not call stop again.
                if (projection != null) {
                    projection = null;
                    release();
                }
            }
        }, handler);
        if (capture) {
            int[] size = videoSize();
            // The display is created without a surface; startRecord attaches the recorder's
            // surface later, so until then the mirror draws nowhere.
            display = projection.createVirtualDisplay("vbmp", size[0], size[1], getResources().getDisplayMetrics().densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, null, null, handler);
        }
        return true;
    }

    /** Records audio and/or the screen into a new mp4 file until stopRecord(). */
    public void startRecord(RecordCallback cb, boolean audio, boolean video) {
        audio &= audioSource != 0;
        if (recorder != null || projection == null || (video && display == null) || !(audio || video)) {
            // Fails when a recording is already running, there is no projection, video is wanted
            // without a display, or nothing is left to record because audio was dropped for source
            // 0. The failure is posted, so it arrives after this call returns.
            handler.post(cb::onFail);
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        file = new File(dir != null ? dir : getFilesDir(), "screen_" + System.currentTimeMillis() + ".mp4");
        callback = cb;
        recorder = new MediaRecorder();
        try {
            output = new RandomAccessFile(file, "rw");
            // MediaRecorder needs the sources before the output format, the format before the
            // encoders and the output file, and prepare before getSurface and start; the steps
            // below keep that order.
            if (audio) {
                recorder.setAudioSource(audioSource == 1 ? MediaRecorder.AudioSource.DEFAULT : MediaRecorder.AudioSource.MIC);
            }
            if (video) {
                recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            }
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(output.getFD());
            if (video) {
                int[] size = videoSize();
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setVideoSize(size[0], size[1]);
                recorder.setVideoFrameRate(frameRate);
                // The video bit rate is an eighth of a bit per pixel per frame: 1080 × 2340 at 30
                // fps gives 2527200 × 30 / 8 = 9477000 bit/s.
                recorder.setVideoEncodingBitRate(size[0] * size[1] * frameRate / 8);
                // The display is resized to the recorder's size because the resolution or
                // direction may have changed since it was created; the surface is attached only
                // after prepare has created it.
                display.resize(size[0], size[1], getResources().getDisplayMetrics().densityDpi);
            }
            if (audio) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioChannels(channels);
                recorder.setAudioSamplingRate(sampleRate);
                recorder.setAudioEncodingBitRate(bitRate);
            }
            recorder.prepare();
            if (video) {
                display.setSurface(recorder.getSurface());
            }
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "recorder start failed", e);
            finish(false);
        }
    }

    /** Ends the recording: the file goes to the callback's onSuccess (onFail if nothing was recorded). */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean ok = true;
        try {
            // stop throws when no valid data was encoded, for example after a very short
            // recording, and that case is reported as a failure.
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "recorder stop failed", e);
            ok = false;
        }
        finish(ok);
    }

    private void finish(boolean ok) {
        recorder.release();
        recorder = null;
        if (display != null) {
            // The display is detached from the released recorder's surface but kept, so the next
            // recording can reuse it.
            display.setSurface(null);
        }
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException ignored) {
        }
        output = null;
        // The locals capture this recording's callback and file, so the posted lambda still
        // reports them even if a new recording reassigns the fields first.
        RecordCallback cb = callback;
        File f = file;
        if (!ok) {
            f.delete();
        }
        handler.post(() -> {
            if (ok) {
                cb.onSuccess(f);
            } else {
                cb.onFail();
            }
        });
    }

    /** Stops any recording, the virtual display, the projection and the foreground state. */
    public void release() {
        stopRecord();
        if (display != null) {
            display.release();
            display = null;
        }
        MediaProjection p = projection;
        // The field is cleared before stop, so the onStop callback finds null and does not
        // re-enter release.
        projection = null;
        if (p != null) {
            p.stop();
            stopForeground(true);
        }
    }

    private int[] videoSize() {
        DisplayMetrics m = getResources().getDisplayMetrics();
        int shortSide = Math.min(m.widthPixels, m.heightPixels);
        int side = resolution > 0 ? resolution : shortSide;
        // Long arithmetic avoids int overflow, and & ~1 rounds down to an even number. Example: on
        // a 1080 × 2400 screen with resolution 720 and direction 0, longSide = 720 × 2400 / 1080 =
        // 1600 and the result is the portrait size {720, 1600}; resolution 721 gives 1602 and 720.
        int longSide = (int) ((long) side * Math.max(m.widthPixels, m.heightPixels) / shortSide) & ~1;
        side &= ~1;
        // Direction 0 follows the screen's current orientation, 2 forces landscape, and any other
        // value gives portrait.
        boolean landscape = direction == 2 || (direction == 0 && m.widthPixels > m.heightPixels);
        return landscape ? new int[]{longSide, side} : new int[]{side, longSide};
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
