/*
 * Drives the clip-joining screen with real clips: ffmpeg builds two-second red and blue clips once
 * per class in a temporary folder, and ffprobe and ffmpeg inspect the joined file. merge() opens
 * the screen on two paths, optionally swaps them, taps save and confirms the dialog. Success is
 * seen as the activity finishing with RESULT_OK and a result path; failure as a toast while the
 * screen stays open. The last test holds the merge on a TestScheduler until the screen is
 * destroyed, to show that a closed screen reports nothing. ffmpeg and ffprobe must be on the path,
 * since run() starts them as processes.
 */
package com.fensavo.edit.ui.mime.pinjie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.fensavo.edit.R;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class VideoMontageActivityTest {
    /**
     * As a class rule the folder lives across all tests, so the clips made in makeClips are
     * shared, and it is removed once the class is done.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    private static String red;
    private static String blue;

    @BeforeClass
    public static void makeClips() throws Exception {
        // Both clips use H.264, so they can be joined; the failure test makes its own clip with
        // mpeg4.
        red = clip("red", "libx264");
        blue = clip("blue", "libx264");
    }

    @Test
    public void joinsBothClipsInTheChosenOrder() throws Exception {
        String joined = join(false);
        // Two clips of about 2 s each must give about 4 s, within 0.1 s.
        assertEquals(duration(red) + duration(blue), duration(joined), 0.1);
        // firstFrame returns R, G, B, so index 0 is red and index 2 below is blue.
        assertTrue(firstFrame(joined)[0] > 200); // red first
        assertTrue(firstFrame(join(true))[2] > 200); // swapped: blue first
    }

    @Test
    public void aClipThatCannotBeJoinedIsReportedAsAFailure() throws Exception {
        Activity activity = merge(clip("green", "mpeg4"), blue, false).get(); // not H.264: the first step fails
        // Waits up to 60 s for any toast, idling the main looper every 50 ms.
        for (long end = System.currentTimeMillis() + 60000; ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.vbv_toast_09), ShadowToast.getTextOfLatestToast());
        // A failure leaves the screen open and sets no result.
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void aMergeLeftRunningByAClosedScreenReportsNothing() throws Exception {
        TestScheduler io = new TestScheduler();
        // Every io-scheduler task now waits for triggerActions; reset in finally restores the real
        // schedulers for the other tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            ActivityController<VideoMontageActivity> screen = merge(red, blue, false);
            shadowOf(Looper.getMainLooper()).idle(); // the merge is started and waits for the io scheduler
            // The screen is fully destroyed before the queued merge is allowed to run.
            screen.pause().stop().destroy();
            io.triggerActions(); // the merge runs here unless it was dropped
            shadowOf(Looper.getMainLooper()).idle();
            // Neither the failure toast nor a success result may appear once the screen is gone.
            assertEquals(0, ShadowToast.shownToastCount());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).getResultCode());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Opens the screen on the two clips and confirms the save. */
    private static ActivityController<VideoMontageActivity> merge(String one, String two, boolean swap) {
        for (String path : new String[]{one, two}) {
            // The shadow media player needs info registered for each data source; 2000 is the
            // duration in ms, matching the 2 s clips, and 0 is the preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        // The key extra must come back unchanged in the result intent, as join checks.
        Intent intent = new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(one, two))).putExtra("key", "k");
        // setup() runs the activity through create, start, resume and visible, so its views can be
        // clicked at once.
        ActivityController<VideoMontageActivity> screen = Robolectric.buildActivity(VideoMontageActivity.class, intent.setClassName("com.hfbf.gyqlfg", VideoMontageActivity.class.getName())).setup();
        if (swap) {
            // iv_exchange swaps the two clips, so the blue clip comes first.
            screen.get().findViewById(R.id.iv_exchange).performClick();
        }
        screen.get().findViewById(R.id.tv_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The merge is now under way; callers wait for its outcome.
        return screen;
    }

    private static String join(boolean swap) throws Exception {
        Activity activity = merge(red, blue, swap).get();
        // Waits up to 60 s for the screen to finish.
        for (long end = System.currentTimeMillis() + 60000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("k", result.getStringExtra("key"));
        File joined = new File(result.getStringExtra("path"));
        assertTrue(joined.isFile());
        // No .ts files may be left next to the joined file.
        assertEquals(0, joined.getParentFile().list((dir, name) -> name.endsWith(".ts")).length);
        return result.getStringExtra("path");
    }

    private static String clip(String colour, String codec) throws Exception {
        String out = new File(tmp.getRoot(), colour + ".mp4").getPath();
        // lavfi makes a 160x120, 25 fps, 2 s colour video plus a 2 s sine tone; -shortest stops at
        // the shorter stream and -nostdin keeps ffmpeg from reading the test's input.
        run("ffmpeg", "-v", "error", "-nostdin", "-f", "lavfi", "-i", "color=c=" + colour + ":s=160x120:r=25:d=2", "-f", "lavfi", "-i", "sine=d=2",
                "-c:v", codec, "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", out);
        return out;
    }

    private static double duration(String path) throws Exception {
        // With csv=p=0 ffprobe prints only the duration in seconds, which is trimmed and parsed.
        return Double.parseDouble(new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)).trim());
    }

    /** The mean colour of the first frame, as R, G, B. */
    private static int[] firstFrame(String path) throws Exception {
        // Scaling to 1x1 averages the frame into one pixel, which rawvideo rgb24 writes to stdout
        // as three bytes.
        byte[] rgb = run("ffmpeg", "-v", "error", "-nostdin", "-i", path, "-frames:v", "1", "-vf", "scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // & 0xff turns the signed bytes into 0 to 255.
        return new int[]{rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff};
    }

    private static byte[] run(String... cmd) throws Exception {
        // stderr goes to the test's own console, and stdout is read to the end before waitFor, so
        // a full output pipe cannot stall the process.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        byte[] out;
        try (InputStream in = p.getInputStream()) {
            out = in.readAllBytes();
        }
        // A non-zero exit status becomes an IOException naming the whole command.
        if (p.waitFor() != 0) {
            throw new IOException("failed: " + String.join(" ", cmd));
        }
        return out;
    }
}
