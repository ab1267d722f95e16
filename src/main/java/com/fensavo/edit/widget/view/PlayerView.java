/*
 * A SurfaceView that gives its holder to a MediaPlayer once both exist, and sizes itself to the
 * video's aspect ratio. setPlayer and surfaceCreated both call attach, which acts only when a
 * player is set and hasSurface is true, so either may happen first. The video-size listener stores
 * the size, asks for a new layout and attaches again. A click pauses or starts the MediaPlayer
 * directly, so any progress updates driven outside this view are not restarted by it.
 */
package com.fensavo.edit.widget.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The video surface of a VideoPlayer's MediaPlayer, sized to the video's aspect (ExoPlayer's
 * PlayerView is not served). Its controller is a tap that pauses or resumes, unless turned off.
 */
public class PlayerView extends SurfaceView implements SurfaceHolder.Callback {
    private MediaPlayer player;
    private boolean useController = true;
    private boolean hasSurface;
    private int videoWidth;
    private int videoHeight;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        setOnClickListener(v -> {
            if (useController && player != null) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
        // a reset player forgets its surface: each new source gets it again once its size is known
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
            attach();
        });
        attach();
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    private void attach() {
        if (player != null && hasSurface) {
            player.setDisplay(getHolder());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no video size known yet, an exact or at-most spec gives its own size, and an
        // unspecified spec gives 0.
        int w = getDefaultSize(videoWidth, widthMeasureSpec);
        int h = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // The aspect ratios are compared by cross-multiplying: a 1920x1080 video in 1080x1920
            // space gives 1920*1920 > 1080*1080, so h becomes 1080*1080/1920 = 607.
            if (videoWidth * h > w * videoHeight) {
                h = w * videoHeight / videoWidth;
            } else {
                w = h * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        attach();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // While false, attach does nothing until surfaceCreated fires again.
        hasSurface = false;
    }
}
