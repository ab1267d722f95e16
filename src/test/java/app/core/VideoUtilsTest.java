/*
 * Checks VideoUtils.clipTrackAsync on small clips made with the ffmpeg command, which must be on
 * the PATH. The subscription stores either the output path or the error's text in a one-slot
 * array. Each test polls that slot for up to 15 s (300 x 50 ms), idling the main looper so work
 * posted there can run.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a library call: the app's Application is not needed
public class VideoUtilsTest {
    @Test
    public void trimsToTheAskedRange() throws Exception {
        File dir = Files.createTempDirectory("trim").toFile();
        // The space and percent sign in the name must survive, because the returned path is
        // compared with it exactly.
        File in = new File(dir, "in.mp4"), out = new File(dir, "out 100%.mp4");
        // 5 s at 25 fps with a key frame every second: the cut starts and ends on key frames
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=5:size=160x120:rate=25",
                "-g", "25", "-pix_fmt", "yuv420p", in.getPath()).inheritIO().start();
        // A zero exit status means ffmpeg wrote the input clip.
        assertEquals(0, p.waitFor());

        String[] result = new String[1];
        // Asking for 1 to 3 gives 2 s, which at 25 fps is the 50 samples checked below.
        VideoUtils.clipTrackAsync(in.getPath(), out.getPath(), 1, 3).subscribe(s -> result[0] = s, e -> result[0] = e.toString());
        for (int i = 0; i < 300 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(out.getPath(), result[0]);

        Track t = MovieCreator.build(out.getPath()).getTracks().get(0);
        // 50 frames = 2 s x 25 fps. This holds exactly because 1 s and 3 s both fall on key frames
        // under -g 25.
        assertEquals(50, t.getSamples().size());
        // The duration in seconds is the track duration divided by the track timescale.
        assertEquals(2.0, (double) t.getDuration() / t.getTrackMetaData().getTimescale(), 0.01);
    }

    @Test
    public void aFailedWriteClosesTheFile() throws Exception {
        File in = new File(Files.createTempDirectory("trim").toFile(), "in.mp4");
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=25",
                "-pix_fmt", "yuv420p", in.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());

        String[] result = new String[1];
        // a full disk: /dev/full opens, every write fails
        VideoUtils.clipTrackAsync(in.getPath(), "/dev/full", 0, 1).subscribe(s -> result[0] = s, e -> result[0] = e.toString());
        for (int i = 0; i < 300 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message argument prints the actual result if it is not an IOException text.
        assertTrue(result[0], result[0].contains("IOException"));
        // Lists this process's open descriptors through /proc. None may still point at /dev/full
        // after the failed write.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                assertNotEquals("/dev/full", Files.readSymbolicLink(fd.toPath()).toString());
            } catch (IOException gone) { // the listing's own descriptor
            }
        }
    }
}
