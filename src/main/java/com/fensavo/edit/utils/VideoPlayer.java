package com.fensavo.edit.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.viterbi.common.utils.VtbLogUtil;

/**
 * Plays one local video at a time with android.media.MediaPlayer (ExoPlayer is not served) and
 * reports the position every half second while it plays.
 */
public class VideoPlayer {
    /**
     * Final: one MediaPlayer per object; initMediaSource resets it for each file and release ends
     * it for good.
     */
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener listener;
    private boolean prepared;
    private boolean reported;
    /**
     * Reports the position while playing and reposts itself every 500 ms, so one chain of ticks
     * runs per playback.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null && prepared) {
                long duration = player.getDuration();
                if (reported) {
                    // For a local file the buffered amount is given as the whole duration.
                    listener.onProgressUpdate(player.getCurrentPosition(), duration, duration);
                } else {
                    reported = true;
                    // The first report after each load goes here, with the duration as the second
                    // argument; all later ones go to onProgressUpdate.
                    listener.onFirstTimeUpdate(player.getCurrentPosition(), duration);
                }
            }
            // The chain stops on its own once the player pauses or ends; play(true) starts it
            // again.
            if (isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public VideoPlayer(Activity activity) {
        // While this activity is in front, the volume keys adjust the music stream.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    /** Loads the file, paused at its start. */
    public void initMediaSource(Context context, String path) {
        // Pending ticks are removed first so none reads the player during reset.
        handler.removeCallbacks(tick);
        prepared = false;
        reported = false;
        player.reset();
        try {
            player.setDataSource(path);
            // prepare blocks the calling thread until the file is ready.
            player.prepare();
            // Set only after prepare succeeds; after a failure play and seekTo do nothing and no
            // tick reports.
            prepared = true;
        } catch (Exception e) {
            VtbLogUtil.e("VideoPlayer", "cannot play " + path, e);
        }
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void play(boolean play) {
        if (!prepared) {
            return;
        }
        if (play) {
            player.start();
            // Removing before running keeps a single tick chain even when play(true) is called
            // twice.
            handler.removeCallbacks(tick);
            // Runs at once for an immediate report, then reposts itself.
            tick.run();
        } else {
            player.pause();
        }
    }

    public void seekTo(long ms) {
        if (prepared) {
            // The cast to int wraps for values above Integer.MAX_VALUE milliseconds, about 24.8
            // days.
            player.seekTo((int) ms);
        }
    }

    public void release() {
        handler.removeCallbacks(tick);
        prepared = false;
        player.release();
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long progress, long bufferedProgress, long duration);

        void onFirstTimeUpdate(long progress, long bufferedProgress);
    }
}
