/*
 * An image view that stretches a given bitmap to exactly fill its current width and height.
 * Scaling waits for onLayout so the view's size is known there. mLock makes it run once for each
 * bitmap that is set, and the scaled copy is handed to the base class for display.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *
 * 全屏ImageView
 */
public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private Bitmap mBitmap;

    private boolean mLock;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (mBitmap != null && mLock) {
            mLock = false;
            final float viewWidth = getWidth();
            final float viewHeight = getHeight();
            final float bitmapWidth = mBitmap.getWidth();
            final float bitmapHeight = mBitmap.getHeight();
            final Matrix matrix = new Matrix();
            // Width and height are scaled independently, so the aspect ratio is not kept: a 540 by
            // 960 bitmap in a 1080 by 1440 view scales by 2 and 1.5.
            final float scaleX = viewWidth / bitmapWidth;
            final float scaleY = viewHeight / bitmapHeight;
            matrix.postScale(scaleX, scaleY);
            final Bitmap bitmap = mBitmap;

            // Calling super skips the override below, which would otherwise re-arm mLock and
            // request another layout on every pass.
            super.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), mBitmap
                    .getHeight(), matrix, true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Only stores the bitmap, arms mLock and asks for a layout. Nothing is shown until that
        // onLayout builds the scaled copy.
        mBitmap = bitmap;
        mLock = true;
        requestLayout();
    }
}
