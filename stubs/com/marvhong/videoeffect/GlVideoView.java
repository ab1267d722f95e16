/*
 * Stand-in for VideoEffect's GlVideoView (com.marvhong.videoeffect, not served; no GL effects):
 * a plain view owning one SurfaceTexture, which init(callback) hands to the callback once the view
 * is attached (at once if it already is). The texture outlives detaching, so re-parenting keeps it.
 */
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

public class GlVideoView extends View {
    public interface IVideoSurface {
        void onCreated(SurfaceTexture surfaceTexture);
    }

    private SurfaceTexture texture;
    private IVideoSurface pending;

    public GlVideoView(Context context) {
        this(context, null);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void init(IVideoSurface callback) {
        pending = callback;
        if (isAttachedToWindow()) deliver();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        deliver();
    }

    private void deliver() {
        if (pending == null) return;
        // The texture is made without any OpenGL context, and this plain View never draws it, so
        // frames sent to it stay unseen; the real view renders them through OpenGL.
        if (texture == null) texture = new SurfaceTexture(0);
        IVideoSurface cb = pending;
        pending = null;
        cb.onCreated(texture);
    }
}
