/*
 * Drives MediaPlayerController under Robolectric's ShadowMediaPlayer. Registered media info or
 * registered exceptions decide how each data source behaves. The listener's error and complete
 * calls are recorded as strings. Each test waits for the controller's loader thread, then idles
 * the main looper to deliver preparation and error callbacks.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a library class: the app's Application is not needed
public class MediaPlayerControllerTest {
    /**
     * Every controller a test loads shares this list, so a test can assert the sequence across
     * several sources.
     */
    final List<String> events = new ArrayList<>();

    MediaPlayerController load(String source) throws InterruptedException {
        MediaPlayerController c = new MediaPlayerController(source);
        c.setListener(new MediaPlayerController.Listener() {
            public void onProgress(int progress) {
            }

            public void onError() {
                events.add("error");
            }

            public void onComplete() {
                events.add("complete");
            }
        });
        // Joining waits for the controller's loader thread to end before the test touches the
        // player.
        c.loaderThread.join();
        return c;
    }

    @Test
    public void aGoodSourceGetsReadyPlaysOnlyThenAndStopsAtRelease() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip.mp4"), new MediaInfo(2000, 0));
        MediaPlayerController c = load("clip.mp4");
        // With EMULATE, a call made in the wrong state is not silently ignored. The empty events
        // list then shows that play waited for preparation.
        shadowOf(c.player).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        c.play(); // still preparing
        assertEquals(State.PREPARING, shadowOf(c.player).getState());
        // Idling delivers the prepared callback. Neither an error nor a completion may be reported
        // by it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<>(), events);
        c.play();
        assertTrue(c.isPlaying());
        // After release, seekTo must not throw and the timer must be cancelled. Scheduling on a
        // cancelled java.util.Timer throws IllegalStateException.
        c.release();
        c.seekTo(50);
        assertThrows(IllegalStateException.class, () -> c.timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    @Test
    public void aSourceThatCannotBeOpenedOrFailsReportsAnError() throws Exception {
        ShadowMediaPlayer.addException(DataSource.toDataSource("gone.mp4"), new IOException("not found"));
        // An IOException from setting the data source must be reported as one error, even though
        // the controller is released straight away.
        load("gone.mp4").release();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("bad.mp4"), new MediaInfo(2000, 0));
        MediaPlayerController c = load("bad.mp4");
        shadowOf(Looper.getMainLooper()).idle();
        // The second error comes from the player's error listener, so the list holds one error per
        // failing source.
        shadowOf(c.player).invokeErrorListener(1, 0); // MEDIA_ERROR_UNKNOWN while playing
        assertEquals(Arrays.asList("error", "error"), events);
        c.release();
    }
}
