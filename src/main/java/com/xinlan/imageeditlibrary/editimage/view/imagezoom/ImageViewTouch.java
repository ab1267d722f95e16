/*
 * Adds pinch zoom on top of the base view's fit. Each scale step multiplies the shared zoom matrix
 * about the pinch focus and then refits, so the zoom stays relative to the fitted image.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

// The editor's image: pinch zooms it while scaling is enabled
public class ImageViewTouch extends ImageViewTouchBase {
    private boolean mScaleEnabled = true;
    private final ScaleGestureDetector mDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The focus point is in view coordinates, and mZoom is applied after the fit
                // matrix, so the point between the fingers stays in place while scaling.
                mZoom.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                fit();
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While scaling is enabled every event goes only to the detector, so the superclass never
        // sees those touches.
        return mScaleEnabled ? mDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }
}
