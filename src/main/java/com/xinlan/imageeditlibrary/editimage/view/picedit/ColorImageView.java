/*
 * Shows a bitmap scaled into a destination rectangle and tints it with a radial gradient that
 * fades from the chosen colour at the rectangle's centre to fully transparent at a radius. Nothing
 * is drawn until addBit supplies the bitmap and rectangle. setColor, setAlphaValue and setRange
 * then adjust the tint and redraw, and reset restores red at full strength over the full range.
 */
package com.xinlan.imageeditlibrary.editimage.view.picedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 在图片上叠加径向渐变颜色的view
 *
 */
public class ColorImageView extends View {
    private Bitmap bitmap;
    private Rect srcRect;
    private RectF dstRect;
    private RectF originImageRect;

    private int color = 0xFFFF0000;
    /**
     * Tint strength on a 0 to 100 scale; it is stored as given and clamped only when drawn.
     */
    private int alpha = 100;
    /**
     * Fraction of the larger side of dstRect used as the gradient radius.
     */
    private float range = 1.0f;

    public ColorImageView(Context context) {
        super(context);
        init(context);
    }

    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        srcRect = new Rect();
        dstRect = new RectF();
        originImageRect = new RectF();
    }

    public void addBit(Bitmap bmp, RectF rect) {
        this.bitmap = bmp;
        srcRect.set(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
        // The rectangle is kept by reference, so later changes the caller makes to it also move
        // the drawn image.
        this.dstRect = rect;
        originImageRect.set(0, 0, bmp.getWidth(), bmp.getHeight());
        invalidate();
    }

    public int mapRange0to100to0to255(int alpha) {
        if (alpha < 0) alpha = 0;
        if (alpha > 100) alpha = 100;
        // Clamps to 0 to 100, then scales to a colour alpha with truncation: 50 gives 127, from
        // 127.5.
        return (int) ((alpha / 100.0) * 255);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿防止边缘出现白边
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);

        // A range of zero or less skips the tint, since RadialGradient rejects a non-positive
        // radius.
        if (range > 0.0f) {
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            // SRC_ATOP paints the gradient only where pixels already exist and keeps their alpha,
            // so transparent parts of the bitmap stay untinted.
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            float x = dstRect.centerX();
            float y = dstRect.centerY();

            // For a 400x300 dstRect and range 0.5 the radius is 200; CLAMP extends the transparent
            // edge colour beyond it, so the tint appears as a circle.
            float rad = Math.max(dstRect.width(), dstRect.height()) * range;
            //中心颜色,带透明度
            int rgb = Color.argb(mapRange0to100to0to255(alpha), Color.red(color), Color.green(color), Color.blue(color));
            //边缘完全透明
            int edgeRgb = Color.argb(0, 0, 0, 0);
            // The alpha byte of color is discarded; only the alpha field sets the centre's
            // opacity.
            Shader mShader = new RadialGradient(x, y, rad,
                    rgb, edgeRgb, Shader.TileMode.CLAMP);
            paint2.setShader(mShader);
            canvas.drawRect(dstRect, paint2);
        }
    }

    public void reset() {
        color = 0xFFFF0000;
        alpha = 100;
        range = 1.0f;
        invalidate();
    }

    public void setAlphaValue(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setRange(float range) {
        this.range = range;
        invalidate();
    }
}
