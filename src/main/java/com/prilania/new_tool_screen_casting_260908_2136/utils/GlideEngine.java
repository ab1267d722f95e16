/*
 * Loads images for the picture selector through Glide: plain loads, size-capped loads, album
 * covers and grid cells, plus pausing and resuming a context's requests. One shared instance,
 * reached through createGlideEngine, serves every caller and keeps no state of its own.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import com.luck.picture.lib.utils.ActivityCompatHelper;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hfbf.gyqlfg.R;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * ImageEngine backed by Glide. Every method first checks the context and returns without
 * doing anything if the check fails, so the caller gets no image and no error.
 */
public class GlideEngine implements ImageEngine {
    /**
     * ImageEngine singleton
     */
    public static final class InstanceHolder {
        /**
         * Created the first time InstanceHolder is touched, which is the first createGlideEngine
         * call. JVM class initialisation makes this lazy and single-instance without locking.
         */
        public static final GlideEngine instance = new GlideEngine();

        private InstanceHolder() {
        }
    }
    /**
     * Private, so the holder's instance is the only one.
     */
    private GlideEngine() {
    }

    /**
     * Every call returns that same object.
     */
    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * Loading images
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Glide.with ties the request to the lifecycle of the context's screen, so the load stops
        // when that screen stops.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Loading images
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override sets the decode size to maxWidth by maxHeight, so a large file is not decoded
        // at full resolution for a small view.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * Loading BigImage
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Past this check, asBitmap decodes a still image, so an animated file shows one frame.
        // thumbnail(0.5f) first loads a half-size version, 90x90 of the 180x180 target, and shows
        // it until the full one is ready.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes at 180x180 and crops before rounding the corners by 8, so the rounding lands on
        // the final square. The placeholder shows until the bitmap arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .thumbnail(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * Load gridImage
     */
    @Override
    public void loadGridImage(@NonNull  Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Past this check, centerCrop fills the whole square cell and cuts off the longer side of
        // the image.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at a fixed 200x200 whatever the ImageView size is.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * Pause request
     */
    @Override
    public void pauseRequests(@NonNull  Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pause and resume are separate calls. If resume is skipped because of an invalid context,
        // requests stay paused for that context.
        Glide.with(context).pauseRequests();
    }

    /**
     * Resume requests
     */
    @Override
    public void resumeRequests(@NonNull  Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
