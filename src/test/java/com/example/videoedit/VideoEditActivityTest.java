/*
 * Runs VideoEditActivity under Robolectric on a 4-second 160x120 clip made by ffmpeg. Each test
 * presses controls, saves, and measures the returned file with ffprobe, so both tools must be on
 * the PATH. Saving is awaited by polling isFinishing while idling the main looper, for up to 30 s
 * (600 x 50 ms).
 */
package com.example.videoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import com.example.videoedit.view.CutView;
import com.hfbf.gyqlfg.R;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private VideoEditActivity a;

    @Before
    public void open() throws Exception {
        File video = tmp.newFile("in.mp4"); // 4 s, 160x120
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=4:size=160x120:rate=10",
                "-pix_fmt", "yuv420p", video.getPath()).inheritIO().start().waitFor());
        // The duration extra is 4000, matching the 4 s clip in milliseconds.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class)
                .putExtra("videoPath", video.getPath()).putExtra("duration", 4000L);
        // setup takes the activity through create, start and resume. Idling then runs whatever it
        // posted.
        a = Robolectric.buildActivity(VideoEditActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves; returns "width,height,duration" of the file the result's "path" names. */
    private String[] saveAndProbe() throws Exception {
        a.findViewById(R.id.save).performClick();
        for (int i = 0; i < 600 && !a.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A save that never finishes, or fails, leaves the code at RESULT_CANCELED and fails here.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String path = shadowOf(a).getResultIntent().getStringExtra("path");
        assertTrue(new File(path).isFile());
        // With csv=p=0, ffprobe prints width,height on one line and the duration on the next.
        // Splitting on commas and whitespace gives [width, height, duration].
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "csv=p=0", path).start();
        return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim().split("[,\\s]+");
    }

    @Test
    public void trimKeepsTheChosenRange() throws Exception {
        a.findViewById(R.id.rb2).performClick();
        LinearLayout bars = a.findViewById(R.id.id_seekBarLayout);
        ((SeekBar) bars.getChildAt(0)).setProgress(1000);
        ((SeekBar) bars.getChildAt(1)).setProgress(3000);
        String[] v = saveAndProbe();
        // Trimming must leave the 160 px width unchanged.
        assertEquals("160", v[0]);
        assertEquals(2.0, Double.parseDouble(v[2]), 0.3);
    }

    @Test
    public void speedAndCropChangeDurationAndSize() throws Exception {
        a.findViewById(R.id.rb4).performClick();
        a.findViewById(R.id.tv_20).performClick();
        a.findViewById(R.id.rb1).performClick();
        CutView cut = a.findViewById(R.id.view_cut);
        float x = cut.cutRight - 1, y = cut.cutBottom - 1; // drag the bottom-right corner half-way in
        long t = SystemClock.uptimeMillis();
        cut.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving by half the rectangle's width and height shrinks each side of the crop by half,
        // so 160x120 becomes about 80x60.
        cut.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x - cut.getRectWidth() / 2f, y - cut.getRectHeight() / 2f, 0));
        cut.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x - cut.getRectWidth() / 2f, y - cut.getRectHeight() / 2f, 0));
        String[] v = saveAndProbe();
        // The 4 px tolerance allows for the encoder rounding sizes.
        assertEquals(80, Integer.parseInt(v[0]), 4);
        assertEquals(60, Integer.parseInt(v[1]), 4);
        // The clip is not trimmed, so a 4 s clip ending near 2 s shows the speed change halved its
        // length.
        assertEquals(2.0, Double.parseDouble(v[2]), 0.3);
    }

    @Test
    public void backReturnsNothing() {
        a.findViewById(R.id.rl_back).performClick();
        // Back must finish the activity with RESULT_CANCELED, and the save path is never reached.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
