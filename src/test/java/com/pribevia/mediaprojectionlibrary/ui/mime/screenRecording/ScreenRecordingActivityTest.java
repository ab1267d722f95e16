/*
 * Tests the screen recording page against a real MediaProjectionService set up by RecordingHost.
 * open() builds the activity, takes the consent request it started for a result and answers it as
 * granted or cancelled. The first test picks options from popup lists, starts recording and reads
 * the settings from the service's private recorder, then stops and checks the finish toast. The
 * second shows that without consent each start only shows an error toast.
 */
package com.pribevia.mediaprojectionlibrary.ui.mime.screenRecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribevia.mediaprojectionlibrary.R;
import com.pribevia.mediaprojectionlibrary.RecordingHost;
import com.pribevia.mediaprojectionlibrary.service.MediaProjectionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenRecordingActivityTest {

    private static ScreenRecordingActivity open(int consent) {
        ScreenRecordingActivity activity = Robolectric.setupActivity(ScreenRecordingActivity.class);
        // Idling lets the activity start its consent request before it is read.
        idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled answer carries no data.
        shadowOf(activity).receiveResult(request.intent, consent, consent == Activity.RESULT_OK ? RecordingHost.consent() : null);
        return activity;
    }

    /** Opens an option row's list and picks the item at index. */
    private static void pick(Activity activity, int row, int index) {
        activity.findViewById(row).performClick();
        // The items are expected as children of the first child of the latest popup window's
        // content view.
        ViewGroup items = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        items.getChildAt(index).performClick();
    }

    @Test
    public void optionsGoToTheRecorderAndStopReportsTheFile() {
        MediaProjectionService service = RecordingHost.start();
        ScreenRecordingActivity activity = open(Activity.RESULT_OK);
        // After these two picks the assertions below expect one audio channel, 60 fps and 16000 Hz
        // on the recorder.
        pick(activity, R.id.con_04, 0);
        pick(activity, R.id.con_07, 3);
        assertEquals("单声道", ((TextView) activity.findViewById(R.id.tv_channels)).getText().toString());

        activity.findViewById(R.id.start).performClick();
        // recorder is a private field of the service, read by reflection.
        ShadowMediaRecorder recorder = shadowOf(ReflectionHelpers.<android.media.MediaRecorder>getField(service, "recorder"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(1, recorder.getAudioChannels());
        assertEquals(60, recorder.getVideoFrameRate());
        assertEquals(16000, recorder.getAudioSamplingRate());

        // A second tap on start ends the recording.
        activity.findViewById(R.id.start).performClick();
        idleMainLooper();
        String toast = RecordingHost.toast();
        // The toast text is passed as the message so a failure shows what was actually displayed.
        assertTrue(toast, toast.startsWith("录制完成") && toast.endsWith(".mp4"));
    }

    @Test
    public void withoutConsentStartFailsAndCanBeTriedAgain() {
        MediaProjectionService service = RecordingHost.start();
        ScreenRecordingActivity activity = open(Activity.RESULT_CANCELED);
        // Two tries with the count going 1 then 2 show that a failure leaves start usable.
        for (int i = 1; i <= 2; i++) {
            activity.findViewById(R.id.start).performClick();
            idleMainLooper();
            assertEquals("服务异常,请重新打开页面", RecordingHost.toast());
            assertEquals(i, ShadowToast.shownToastCount());
        }
        // No foreground notification means the service never began recording.
        assertNull(shadowOf(service).getLastForegroundNotification());
    }
}
