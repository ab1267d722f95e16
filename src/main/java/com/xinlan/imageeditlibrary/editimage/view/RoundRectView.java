/*
 * Draws a square colour swatch. onMeasure makes the height equal to the measured width, and onDraw
 * fills an inset rounded rectangle with the colour given to setColor. When checked, it adds a 2dp
 * pink outline around the full bounds; when unchecked and the colour is exactly white, it adds a
 * black one instead. setColor and setChecked update the shared fill paint and checked flag, then
 * trigger a redraw.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

/**
 * 圆角矩形颜色view,选中时绘制边框
 *
 */

public class RoundRectView extends View {
    private Paint mFillPaint;
    private Paint mLinePaint;
    private Paint mUncheckedLinePaint;
    private int mWidth;
    private int mHeight;
    /**
     * Chooses which outline onDraw draws; both setChecked and setColor write it.
     */
    private boolean isChecked = false;
    private int color;
    private int radius;//圆角大小

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectView(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(0xFFFF8EB3);
        mLinePaint.setStrokeWidth(DensityUtil.dp2px(2f));
        mLinePaint.setAntiAlias(true);
        mLinePaint.setDither(true);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);

        mUncheckedLinePaint = new Paint();
        mUncheckedLinePaint.setStyle(Paint.Style.STROKE);
        mUncheckedLinePaint.setColor(Color.BLACK);
        mUncheckedLinePaint.setStrokeWidth(DensityUtil.dp2px(2f));
        mUncheckedLinePaint.setAntiAlias(true);
        mUncheckedLinePaint.setDither(true);
        mUncheckedLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mUncheckedLinePaint.setStrokeCap(Paint.Cap.ROUND);

        radius = DensityUtil.dp2px(6f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = mWidth;
        float height = mHeight;

        // The fill is inset by the stroke width plus one pixel so the outline, drawn on the outer
        // bounds, surrounds it with a gap; with a 6px stroke the fill spans 7 to width minus 7.
        float padding = mLinePaint.getStrokeWidth() + 1;
        canvas.drawRoundRect(0 + padding, 0 + padding
                , width - padding, height - padding, radius
                , radius, mFillPaint);

        // Only an exact match with opaque white gets the black outline; a near-white colour or
        // white with lower alpha is drawn without a border.
        if (isChecked) {
            // The outline uses the full bounds, so the half of the stroke that is centred outside
            // the edge is clipped by the view.
            canvas.drawRoundRect(0, 0, width,
                    height, radius,
                    radius, mLinePaint);
        } else if (color == Color.WHITE) {
            // 白色块需要黑色边框才能看清
            canvas.drawRoundRect(0, 0, width,
                    height, radius,
                    radius, mUncheckedLinePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width spec is read and the height spec is ignored, so the view is always
        // square: a 120px width gives 120x120.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mWidth = width;
        mHeight = width;
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setChecked(boolean checked) {
        // Redraws only when the state really changes.
        if (isChecked != checked) {
            isChecked = checked;
            invalidate();
        }
    }

    /**
     * Unlike setChecked, this always redraws, even when neither the colour nor the checked state
     * changed.
     */
    public void setColor(int color, boolean isChecked) {
        this.color = color;
        mFillPaint.setColor(color);
        this.isChecked = isChecked;
        invalidate();
    }
}
