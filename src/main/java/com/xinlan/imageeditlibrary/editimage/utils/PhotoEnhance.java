/*
 * Holds a source bitmap and three adjustment levels. handleImage builds a colour matrix for one
 * chosen adjustment and draws the source through it onto a fresh ARGB_8888 bitmap of the same
 * size.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

// Saturation, brightness and contrast of a bitmap; each value 0..255, 127 leaves the image as it is
public class PhotoEnhance {
    private Bitmap mBitmap;
    private int saturation = 127, brightness = 127, contrast = 127;

    public void setmBitmap(Bitmap bitmap) { mBitmap = bitmap; }

    public void setSaturation(int value) { saturation = value; }

    public void setBrightness(int value) { brightness = value; }

    public void setContrast(int value) { contrast = value; }

    // type 0 saturation, 1 brightness, 2 contrast: a new bitmap, the source stays as it is
    public Bitmap handleImage(int type) {
        ColorMatrix m = new ColorMatrix();
        if (type == 0) {
            // The saturation factor is value/127, so 0 gives grey, 127 the identity and 255 about
            // double.
            m.setSaturation(saturation / 127f);
        } else {
            float c = type == 2 ? contrast / 127f : 1f;
            // Brightness adds value-127 to each channel, so the range 0..255 gives -127..+128.
            // Contrast scales by c and offsets by 128*(1-c), which keeps mid-grey 128 fixed:
            // contrast 254 gives c=2 and t=-128.
            float t = type == 2 ? 128 * (1 - c) : brightness - 127;
            m.set(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
        }
        // mBitmap must have been set before this call. Alpha passes through the matrix unchanged.
        Bitmap out = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(mBitmap, 0, 0, paint);
        return out;
    }
}
