/*
 * Checks the VideoProgress view's playback timer, which ticks on RxJava's computation scheduler;
 * each test swaps that scheduler for a TestScheduler, so time passes only when the test advances
 * it. after() advances that clock, idles the main looper so the ticks land, and reads the shown
 * position in ms from position. The tests cover the timer stopping while paused or off screen, and
 * a seek racing a pending tick.
 */
package com.fensavo.edit.widget.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.activity.ComponentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class VideoProgressTest {
    private final TestScheduler clock = new TestScheduler(); // the progress timer's clock
    private VideoProgress bar;

    @Before
    public void open() {
        // The handler is installed before the view is created and attached, so its timer uses the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        bar = new VideoProgress(activity, null);
        activity.setContentView(bar);
        idleMainLooper();
    }

    @After
    public void reset() {
        // Restores the real schedulers for later tests.
        RxJavaPlugins.reset();
    }

    /** The shown position after ms more of the timer's clock. */
    private int after(long ms) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        idleMainLooper();
        return bar.position.getValue();
    }

    @Test
    public void theTimerRunsOnlyWhilePlayingOnScreen() {
        bar.setSpeed(2f); // paused, nothing prepared yet
        // While paused, 3 s of clock leave the position at 0.
        assertEquals(0, after(3000));
        bar.binding.icPlay.performClick();
        assertEquals(2000, after(1000)); // speed 2: two seconds of video a second
        ((ViewGroup) bar.getParent()).removeView(bar);
        assertEquals(2000, after(3000));
    }

    @Test
    public void aSeekIsNotUndoneByATickCountedJustBeforeIt() throws Exception {
        // The clip is registered as 100000 ms long, 100 s, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip.mp4"), new ShadowMediaPlayer.MediaInfo(100000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip.mp4");
        bar.setMediaPlayer(player);
        idleMainLooper(); // prepared: it plays
        // The clock moves without idling the main looper, so the tick's update is still queued
        // when the seek lands.
        clock.advanceTimeBy(1, TimeUnit.SECONDS); // a tick is due as the user taps the middle of the bar
        SeekBar seek = bar.binding.seekBar;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and then an up at the bar's centre make a tap there.
            seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, seek.getWidth() / 2f, seek.getHeight() / 2f, 0));
        }
        int target = seek.getProgress() * 1000; // percent of 100 s, in ms
        idleMainLooper();
        // The queued tick must add its second on top of the seek, not replace it; for a 50 percent
        // tap the target is 50000 ms, so 51000 is expected.
        assertEquals(target + 1000, (int) bar.position.getValue());
    }
}
