/*
 * Drives the screen-recording screen under Robolectric, from the home screen's record entry
 * through the media projection consent request to the recorder's settings, the foreground
 * notification and the copy of the finished file into the video album. The start helper taps the
 * start control and returns the pending consent request, so each test can answer it as granted or
 * refused. Both tests call RecordingHost.start first. The returned service holds the MediaRecorder
 * that the first test inspects after consent arrives.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.hfbf.gyqlfg.R;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.MainActivity;
import com.pribevia.mediaprojectionlibrary.RecordingHost;
import com.pribevia.mediaprojectionlibrary.service.MediaProjectionService;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TranscribeActivityTest {

    /**
     * Taps ll_start and drains the main looper so the click's posted work runs. It then takes the
     * next activity-for-result and checks that it uses MediaProjectionHelper.REQUEST_CODE. If the
     * tap started nothing, request is null and the test fails at the requestCode read.
     */
    private static ShadowActivity.IntentForResult start(TranscribeActivity activity) {
        activity.findViewById(R.id.ll_start).performClick();
        idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaProjectionHelper.REQUEST_CODE, request.requestCode);
        return request;
    }

    @Test
    public void recordsWithTheChosenSettingsAndSavesToTheAlbum() throws Exception {
        // The service handle is kept so its private recorder can be read once consent has been
        // given.
        MediaProjectionService service = RecordingHost.start();
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.ll_record).performClick();
        // The activity is built from the intent the home screen actually started, which checks
        // that the record entry leads here.
        TranscribeActivity activity = Robolectric.buildActivity(TranscribeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idleMainLooper();
        // These two taps choose settings before recording starts. The assertions below expect a
        // 720-pixel height with a greater width, 30 fps, and 44100 Hz audio at 128000 bit/s.
        activity.findViewById(R.id.tv_status2).performClick();
        activity.findViewById(R.id.heng).performClick();

        ShadowActivity.IntentForResult request = start(activity);
        // RESULT_OK with RecordingHost.consent() as data grants consent. No looper idle follows,
        // so the recorder must already be in the recording state when this returns.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, RecordingHost.consent());
        // Reads the service's private field by its name "recorder", so renaming that field breaks
        // this test.
        MediaRecorder recorder = ReflectionHelpers.getField(service, "recorder");
        ShadowMediaRecorder rec = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, rec.getState());
        assertEquals(720, rec.getVideoHeight());
        assertTrue(rec.getVideoWidth() > 720);
        assertEquals(30, rec.getVideoFrameRate());
        assertEquals(44100, rec.getAudioSamplingRate());
        assertEquals(128000, rec.getAudioEncodingBitRate());
        // The notification text is read from the standard "android.text" extra.
        assertEquals("正在录制屏幕", shadowOf(service).getLastForegroundNotification().extras.getString("android.text"));

        // the host's encoder writes the recording; stop hands it over and it is copied to the album
        File recording = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles()[0];
        // Writes three known bytes into the only file in the Movies folder, so the album copy can
        // be compared byte for byte. Index 0 assumes recording created exactly one file there.
        Files.write(recording.toPath(), new byte[]{1, 2, 3});
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Captures whatever is written to the album row ending in /1, which is the URI the app's
        // insert is expected to return.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        // A second tap on ll_start stops the recording.
        activity.findViewById(R.id.ll_start).performClick();
        idleMainLooper();
        // The copy finishes asynchronously, so this polls up to 100 times at 50 ms (about 5 s) for
        // the saved toast. It idles the main looper each time so posted work runs. If the toast
        // never appears, the byte check below fails.
        for (int i = 0; i < 100 && !"录屏已保存到相册".equals(RecordingHost.toast()); i++) {
            Thread.sleep(50);
            idleMainLooper();
        }
        assertArrayEquals(new byte[]{1, 2, 3}, album.toByteArray());
        // The first inserted album row must carry the recording's own file name as DISPLAY_NAME.
        assertEquals(recording.getName(), shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // After saving, the start label returns to its idle text.
        assertEquals("开始录制", ((android.widget.TextView) activity.findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void refusedConsentShowsItsToast() {
        // The service is not kept here, because recording never starts when consent is refused.
        RecordingHost.start();
        TranscribeActivity activity = Robolectric.setupActivity(TranscribeActivity.class);
        idleMainLooper();
        // RESULT_CANCELED with null data is how a refusal arrives.
        shadowOf(activity).receiveResult(start(activity).intent, Activity.RESULT_CANCELED, null);
        idleMainLooper();
        assertEquals("媒体投影权限被拒绝，无法开始录屏", RecordingHost.toast());
    }
}
