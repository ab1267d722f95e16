/*
 * Wraps an Android MediaPlayer for one source. The constructor starts a thread that creates the
 * player and prepares it asynchronously, and a timer that once a second posts percentage progress
 * to the listener through a Handler. The prepared flag, set by MediaPlayer's prepared callback,
 * gates isPlaying, play and seekTo. release() stops the timer and frees the player. The Handler is
 * bound to the constructing thread, which must have a Looper, and every posted callback runs
 * there.
 */
package app.core;

import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayerController {

    public MediaPlayer player;

    public Thread loaderThread;
    public Timer timer;

    public Handler handler;

    public String source;

    public boolean prepared=false;

    public Listener listener;


    public MediaPlayerController(String source) {

        this.source = source;
        this.timer = new Timer();
        this.handler = new Handler();
        // player is assigned on this loader thread, so it can still be null for a while. play and
        // pause check for null, and isPlaying relies on prepared staying false until then.
        this.loaderThread = new Thread(() -> loadSource(source));
        this.loaderThread.start();
        // The first run is immediate and then repeats every 1000 ms. Nothing is posted until the
        // player is prepared and actually playing.
        this.timer.schedule(new TimerTask() {
            private void updateProgress(int position,int duration) {
                if (listener!=null) {
                    // Progress is a 0 to 100 percentage; for example, position 30000 ms of
                    // duration 120000 ms gives 0.25 * 100 = 25.
                    listener.onProgress((int)((position *1.0F / duration) * 100));
                }
            }
            @Override
            public void run() {
                // Locked against release(), so the player is not nulled or released meanwhile.
                synchronized (MediaPlayerController.this) {
                    if (isPlaying()) {
                        int position = player.getCurrentPosition();
                        int duration = player.getDuration();
                        // Position and duration are read under the lock, and the listener is then
                        // notified on the handler's thread.
                        handler.post(() -> updateProgress(position,duration));
                    }
                }
            }
        }, 0,1000);
    }

    private void onPlaybackComplete(MediaPlayer mp) {
        if (listener!=null) {
            listener.onComplete();
        }
    }

    private void onPrepared(MediaPlayer mp) {
        prepared = true;
    }

    private void onPlaybackError(MediaPlayer mp) {
        if (listener!=null) {
            listener.onError();
        }
    }

    private void loadSource(String source) {
        prepare(source);
    }

    /**
     * prepared turns true when preparation completes (onPrepared), not when prepareAsync is issued.
     * A source that cannot be opened is reported through onError on the handler's thread.
     */
    public final void prepare(String source) {
        // Each call assigns a fresh MediaPlayer to player.
        player = new MediaPlayer();
        try {
            player.setDataSource(source);
        } catch (IOException e) {
            e.printStackTrace();
            handler.post(() -> onPlaybackError(player));
            return;
        }
        // Returning true marks errors as handled, so MediaPlayer does not then call the completion
        // listener as well.
        player.setOnErrorListener((mp, what, extra) -> {
            onPlaybackError(mp);
            return true;
        });
        player.setOnCompletionListener(mp -> onPlaybackComplete(mp));
        player.setOnPreparedListener(mp -> onPrepared(mp));
        player.prepareAsync();
    }

    public boolean isPlaying() {
        if(!prepared){
            return false;
        }
        return player.isPlaying();
    }

    public interface Listener{

        void onProgress(int progress);

        void onError();
        void onComplete();
    }

    /**
     * Can be called repeatedly. The player is null and the timer cancelled afterwards.
     */
    public synchronized void release() {
        timer.cancel();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Clearing prepared turns isPlaying, play and seekTo into no-ops after release.
        prepared=false;
    }

    public void seekTo(int progress) {
        if(!prepared){
            return;
        }
        // Playback is paused for the seek and started again afterwards, so a player that was
        // paused also resumes after seeking.
        pause();
        // progress is a percentage; for example, 50 on a 200000 ms track seeks to 0.5 * 200000 =
        // 100000 ms.
        player.seekTo((int)((progress/100f)*player.getDuration()));
        play();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void play() {
        if(player==null){
            return;
        }
        // Starts only a prepared player that is not already playing; otherwise nothing happens.
        if(!prepared||player.isPlaying()){
            return;
        }
        player.start();
    }

    public void stop() {
        if(player!=null&&player.isPlaying()){
            player.stop();
        }
    }
}
