/*
 * A playback bar that drives either a VideoView or a bare MediaPlayer through two LiveData values.
 * The play and pause buttons set playing, and its observer starts or pauses the player, swaps the
 * two icons, and starts or stops an RxJava interval. Each tick of that interval adds 1000 ms to
 * position, whose observer writes the elapsed-time text and the seek bar's 0–100 percentage; a
 * drag on the seek bar turns the percentage back into milliseconds and seeks the player. A player
 * is attached with setVideoView or setMediaPlayer, whose prepared callback records the duration
 * and starts playback, while completion rewinds to zero. The hosting context has to be an Activity
 * that is also a LifecycleOwner.
 */
package com.fensavo.edit.widget.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.fensavo.edit.R;
import com.fensavo.edit.databinding.VbvVideoProgressBinding;
import com.fensavo.edit.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class VideoProgress extends RelativeLayout {
    public final Activity activity;
    public VbvVideoProgressBinding binding;
    /**
     * Length in milliseconds, read in a prepared callback; it stays 0 until then, which keeps the
     * position observer from moving the bar.
     */
    public int duration;
    /**
     * Non-null only while the progress interval is running; startProgressTimer treats null as
     * meaning it is stopped.
     */
    public Disposable progressDisposable;
    public MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    public MutableLiveData<Integer> position = new MutableLiveData<>(0);
    public VideoView videoView;
    /**
     * Playback rate, which also sets the tick interval: 2f gives 500 ms ticks and 0.5f gives 2000
     * ms ticks, each still adding 1000 ms.
     */
    public float speed = 1f;
    public MediaPlayer mediaPlayer;
    public MediaPlayer.OnPreparedListener preparedListener;
    public final Context context;

    public VideoProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Throws ClassCastException when the view is created with a context that is not an
        // Activity.
        activity = (Activity) context;
        // binding is used by the next two calls, so inflation has to come first.
        inflateLayout();
        hidePauseButton();
        bindListeners();
    }

    public final void bindListeners() {
        binding.icPlay.setOnClickListener(this::onPlayClicked);
        binding.icPause.setOnClickListener(this::onPauseClicked);
        // The initial false value reaches this observer once the owner is active, which shows the
        // play icon and pauses any player already attached.
        playing.observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlaying) {
                if (isPlaying) {
                    binding.icPlay.setVisibility(View.GONE);
                    binding.icPause.setVisibility(View.VISIBLE);
                    // setVideoView also fills mediaPlayer once the video is prepared, so the
                    // VideoView is checked first and then controls playback.
                    if (videoView != null)
                        videoView.start();
                    else if (mediaPlayer != null)
                        mediaPlayer.start();
                    startProgressTimer();
                } else {
                    binding.icPlay.setVisibility(View.VISIBLE);
                    binding.icPause.setVisibility(View.GONE);
                    if (videoView != null)
                        videoView.pause();
                    else if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    disposeTimer();
                }
            }
        });
        position.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer current) {
                if (duration>0) {
                    // Reads getValue() rather than the callback argument, so it always shows the
                    // latest stored position.
                    binding.spend.setText(VTBVvbStringUtils.getFileDurationStr(position.getValue()));
                    // For example, a position of 30000 with a duration of 120000 gives 25.0, which
                    // is set as progress 25.
                    double percent = (position.getValue() * 1.0 / duration * 100d);
                    binding.seekBar.setProgress((int) percent);
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only acts when the bar still reports itself as pressed, so no seek happens
                // otherwise.
                if (seekBar.isPressed()){
                    // For example, progress 25 with a duration of 120000 gives 30000 ms; because
                    // of the percent scale, seeks land in steps of duration/100.
                    int current = (int) (seekBar.getProgress()*1d/100d*duration);
                    if (videoView != null)
                        videoView.seekTo(current);
                    else if (mediaPlayer != null) {
                        mediaPlayer.seekTo(current);
                    }
                    // The timer adds to this value, so counting carries on from the seek point
                    // rather than from the old count.
                    position.setValue(current);
                }
            }
        });
    }

    private void onPlayClicked(View view) {
        playing.setValue(true);
    }

    private void onPauseClicked(View view) {
        playing.setValue(false);
    }

    public final void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vbv_video_progress, this, true);
    }

    public final void hidePauseButton() {
        binding.icPause.setVisibility(View.GONE);
    }

    public final void disposeTimer() {
        if (progressDisposable != null) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    public void markPlaying() {
        playing.setValue(true);
    }

    // Advances the shown position by one second per tick; the tick interval shrinks as the speed grows.
    public final void startProgressTimer() {
        // The null check stops a second interval from starting when playing is set to true again
        // while one is already running.
        if (progressDisposable == null) {
            progressDisposable = Observable.interval((long) (1d / speed * 1000), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Ticks are counted on the main thread, after any seek or reset made
                            // there, and none arrives once the timer is disposed. The count is
                            // never resynced with the player or capped at the duration; only
                            // completion resets it.
                            position.setValue(position.getValue() + 1000);
                        }
                    });
        }
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) throws IOException {
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setLooping(false);
        // Listeners are registered before prepare() so they are in place when preparation ends. An
        // IOException from prepare() is logged and passed on to the caller.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Playback starts here only after the caller's listener has run; the VideoView
                // path calls markPlaying before its listener instead.
                duration = mediaPlayer.getDuration();
                String shortFileDuration = VTBVvbStringUtils.getFileDurationStr(duration);
                binding.duration.setText(shortFileDuration);
                if (preparedListener != null)
                    preparedListener.onPrepared(mediaPlayer);
                markPlaying();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Setting false first pauses the player and disposes the timer, so no tick lands
                // after position is reset to 0.
                playing.setValue(false);
                mediaPlayer.seekTo(0);
                position.setValue(0);
            }
        });
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after logging, so the caller can see that prepare failed; in that case no
            // prepared callback follows.
            throw e;
        }
    }

    // A detached bar stops its timer, so it no longer holds the view and its activity; it runs
    // again if the bar is attached again while playing.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing.getValue()) {
            startProgressTimer();
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null) {
            PlaybackParams playbackParams = new PlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);
            // With a player attached, changing the speed always resumes playback.
            playing.setValue(true);
        }
        // The observer call above finds any old timer still running and keeps it at the old
        // interval, so it is disposed here before restarting.
        disposeTimer();
        // The timer runs again at the new speed only while playing.
        if (playing.getValue()) {
            startProgressTimer();
        }
    }

    /**
     * Returns the player's real position, not the tick count held in position; it is 0 until a
     * player is known, including a VideoView that is not yet prepared.
     */
    public int getCurrentPosition() {
        if (mediaPlayer != null)
            return mediaPlayer.getCurrentPosition();
        return 0;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Keeps the VideoView's internal player, so setSpeed and getCurrentPosition work
                // for a VideoView as well.
                mediaPlayer = mp;
                duration = videoView.getDuration();
                String shortFileDuration = VTBVvbStringUtils.getFileDurationStr(duration);
                binding.duration.setText(shortFileDuration);
                markPlaying();
                if (preparedListener != null)
                    preparedListener.onPrepared(mediaPlayer);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing.setValue(false);
                videoView.seekTo(0);
                position.setValue(0);
            }
        });
    }
}
