/*
 * Keeps the image centred and scaled to fit the view, then applies a zoom matrix after that fit.
 * fit recomputes the result whenever the image or the view size changes, so subclasses change only
 * mZoom and then call fit.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// Shows its image fitted to the view, with a zoom on top
public class ImageViewTouchBase extends AppCompatImageView {
    public enum DisplayType { FIT_TO_SCREEN }

    /**
     * The zoom works in view coordinates and is applied after the fit. The identity matrix means
     * no zoom.
     */
    protected final Matrix mZoom = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    // FIT_TO_SCREEN: the whole image in the view, zoom dropped
    public void setDisplayType(DisplayType type) {
        // The type is not read, because FIT_TO_SCREEN is the only value.
        mZoom.reset();
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    protected void fit() {
        Drawable d = getDrawable();
        // Before layout the width is 0. onSizeChanged calls fit again once the view has a size.
        if (getWidth() == 0 || d == null) return;
        Matrix m = new Matrix();
        // A 200x100 image in a 400x400 view is scaled by 2 and moved down 100 px, giving 400x200
        // centred.
        m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        m.postConcat(mZoom);
        setImageMatrix(m);
    }
}
