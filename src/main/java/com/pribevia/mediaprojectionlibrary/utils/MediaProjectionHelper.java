/*
 * Gives screens one shared entry point to the recording service. startService starts and binds the
 * service with the application context and opens the consent screen; the activity passes the
 * answer on to createVirtualDisplay, and startMediaRecorder and stopMediaRecorder then forward to
 * the bound service. The service reference exists only while the connection is up, and
 * recorderEnabled records whether the last consent that was handled allows recording. Encoder
 * settings are kept here and pushed to the service at each start, so they can be set before
 * binding completes.
 */
package com.pribevia.mediaprojectionlibrary.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pribevia.mediaprojectionlibrary.service.MediaProjectionService;

import core.NotificationEngine;
import core.RecordCallback;

/**
 * Screen recording for a screen: startService asks for capture consent (the answer goes to
 * createVirtualDisplay from onActivityResult), then startMediaRecorder / stopMediaRecorder.
 */
public class MediaProjectionHelper {
    public static final int REQUEST_CODE = 7301;
    /**
     * Created lazily by the synchronized getInstance; the other methods take no lock.
     */
    private static MediaProjectionHelper instance;
    private MediaProjectionService service;
    private NotificationEngine notificationEngine;
    private int[] encoderConfig;
    private boolean bound, recorderEnabled;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is a LocalBinder only when the service runs in this process; otherwise
            // service stays null and every call falls back.
            if (binder instanceof MediaProjectionService.LocalBinder) {
                service = ((MediaProjectionService.LocalBinder) binder).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static synchronized MediaProjectionHelper getInstance() {
        if (instance == null) {
            instance = new MediaProjectionHelper();
        }
        return instance;
    }

    /** Makes the notification shown while the service holds the capture. */
    public void setNotificationEngine(NotificationEngine engine) {
        notificationEngine = engine;
    }

    /** Starts and binds the recording service and asks the user for screen-capture consent. */
    public void startService(Activity activity) {
        Context app = activity.getApplicationContext();
        // Starting the service as well as binding it keeps it running after the binding ends, and
        // the application context lets both outlive the activity.
        app.startService(new Intent(app, MediaProjectionService.class));
        MediaProjectionService.bind(app, connection);
        bound = true;
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The answer arrives in the activity's onActivityResult with REQUEST_CODE.
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    /** Ends any recording and capture, unbinds and stops the service. */
    public void stopService(Context context) {
        Context app = context.getApplicationContext();
        if (service != null) {
            service.release();
            service = null;
        }
        if (bound) {
            bound = false;
            // unbindService throws for a connection that is not bound, so the flag limits
            // unbinding to once per bind.
            MediaProjectionService.unbind(app, connection);
        }
        app.stopService(new Intent(app, MediaProjectionService.class));
    }

    /**
     * The consent answer (other request codes are ignored). With consent the screen can be captured
     * into a virtual display if isScreenCapture, and recorded if isMediaRecorder.
     */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data, boolean isScreenCapture, boolean isMediaRecorder) {
        if (requestCode == REQUEST_CODE && service != null) {
            // Only a request with REQUEST_CODE and a bound service changes recorderEnabled;
            // otherwise it keeps its previous value.
            recorderEnabled = service.createVirtualDisplay(resultCode, data, notificationEngine, isScreenCapture) && isMediaRecorder;
        }
    }

    /** Frame rate, audio channels, audio sampling rate (Hz) and audio bit rate (bit/s) of the next recording. */
    public void setEncoderConfig(int frameRate, int channels, int sampleRate, int bitRate) {
        encoderConfig = new int[]{frameRate, channels, sampleRate, bitRate};
    }

    /** Records audio and/or the screen; the file (or a failure) comes to callback on the main thread. */
    public void startMediaRecorder(RecordCallback callback, Boolean audio, Boolean video) {
        // The failure goes through the main looper, as it does in the service, so the callback
        // never runs before this call returns.
        if (service == null || !recorderEnabled) {
            new Handler(Looper.getMainLooper()).post(callback::onFail);
            return;
        }
        if (encoderConfig != null) {
            service.setEncoderConfig(encoderConfig[0], encoderConfig[1], encoderConfig[2], encoderConfig[3]);
        }
        // audio and video are unboxed here, so null for either one throws.
        service.startRecord(callback, audio, video);
    }

    public void stopMediaRecorder() {
        if (service != null) {
            service.stopRecord();
        }
    }
}
