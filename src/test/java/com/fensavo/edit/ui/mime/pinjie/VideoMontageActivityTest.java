package com.fensavo.edit.ui.mime.pinjie;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoMontageActivityTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    private static String red;
    private static String blue;

    @BeforeClass
    public static void makeClips() throws Exception {
        red = clip("red");
        blue = clip("blue");
    }

    @Test
    public void joinsBothClipsInTheChosenOrder() throws Exception {
        String joined = join(false);
        assertEquals(duration(red) + duration(blue), duration(joined), 0.1);
        assertTrue(firstFrame(joined)[0] > 200); // red first
        assertTrue(firstFrame(join(true))[2] > 200); // swapped: blue first
    }

    private static String join(boolean swap) throws Exception {
        for (String path : new String[]{red, blue}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        Intent intent = new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(red, blue))).putExtra("key", "k");
        Activity activity = Robolectric.buildActivity(VideoMontageActivity.class, intent.setClassName("com.hfbf.gyqlfg", VideoMontageActivity.class.getName())).setup().get();
        if (swap) {
            activity.findViewById(R.id.iv_exchange).performClick();
        }
        activity.findViewById(R.id.tv_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (long end = System.currentTimeMillis() + 60000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("k", result.getStringExtra("key"));
        File joined = new File(result.getStringExtra("path"));
        assertTrue(joined.isFile());
        assertEquals(0, joined.getParentFile().list((dir, name) -> name.endsWith(".ts")).length);
        return result.getStringExtra("path");
    }

    private static String clip(String colour) throws Exception {
        String out = new File(tmp.getRoot(), colour + ".mp4").getPath();
        run("ffmpeg", "-v", "error", "-nostdin", "-f", "lavfi", "-i", "color=c=" + colour + ":s=160x120:r=25:d=2", "-f", "lavfi", "-i", "sine=d=2",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", out);
        return out;
    }

    private static double duration(String path) throws Exception {
        return Double.parseDouble(new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)).trim());
    }

    /** The mean colour of the first frame, as R, G, B. */
    private static int[] firstFrame(String path) throws Exception {
        byte[] rgb = run("ffmpeg", "-v", "error", "-nostdin", "-i", path, "-frames:v", "1", "-vf", "scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        return new int[]{rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff};
    }

    private static byte[] run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        byte[] out;
        try (InputStream in = p.getInputStream()) {
            out = in.readAllBytes();
        }
        if (p.waitFor() != 0) {
            throw new IOException("failed: " + String.join(" ", cmd));
        }
        return out;
    }
}
