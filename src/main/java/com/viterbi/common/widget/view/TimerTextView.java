/*
 * Counts the time since a start mark on a runnable the view owns. startTimer records a monotonic
 * start and runs the tick at once. Each tick then reposts itself a second later for as long as
 * running stays set.
 */
package com.viterbi.common.widget.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that shows the time elapsed since startTimer() as mm:ss, once a second, until
 * stopTimer().
 */
public class TimerTextView extends AppCompatTextView {
    private long startTime;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The value is whole seconds since the start, so 125 s shows as 02:05. Minutes are not
            // capped, so 100 minutes shows as 100:00.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            if (running) {
                postDelayed(this, 1000);
            }
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Clearing any pending tick first keeps two self-reposting chains from running side by
        // side when the timer is restarted.
        stopTimer();
        startTime = SystemClock.elapsedRealtime();
        running = true;
        tick.run();
    }

    public void stopTimer() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach drops the queued tick, so it stops reposting once the view leaves the
        // window.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
