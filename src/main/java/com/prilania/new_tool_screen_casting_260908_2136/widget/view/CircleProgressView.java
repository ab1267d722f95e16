/*
 * Draws a square progress ring: a gray full circle with a blue arc on top that grows clockwise
 * from the top in proportion to a 0 to 100 progress value. onMeasure sets the side length in size,
 * and onDraw uses it to place both arcs. setProgress and setStrokeWidthDp change state and request
 * a redraw.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度圆环 View
 * 通过 setProgress(int) 设置进度（0-100）
 */
public class CircleProgressView extends View {

    public final Paint backgroundPaint;

    public final Paint progressPaint;

    public final RectF arcRect;

    public int progress = 0;

    public int size;

    /** 圆环线宽 */
    public float strokeWidth = 8f;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The strokeWidth field holds the default width in dp and is converted only here;
        // setStrokeWidthDp changes the paints but not that field.
        float strokeWidthPx = dpToPx(strokeWidth);

        // 背景圆环画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(0xFFCCCCCC);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidthPx);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        // 进度圆环画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(0xFF17C7F5);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidthPx);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        arcRect = new RectF();
    }

    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // which becomes 14.25 and is truncated to 14.
        return (int) (dp * density + 0.5f);
    }

    /** 获取当前进度(0-100) */
    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // size is set only in onMeasure, so nothing is drawn before the first measure or when the
        // measured side is zero.
        if (size <= 0) {
            return;
        }

        // 设置圆环边界
        float halfStroke = backgroundPaint.getStrokeWidth() / 2f;
        // The stroke is centered on the arc path, so insetting the bounds by half the stroke keeps
        // it inside the view. The sweep is progress times 3.6: progress 25 gives 90 degrees, and
        // starting at -90 the arc runs from the top to the right side.
        arcRect.set(halfStroke, halfStroke,
                size - halfStroke,
                size - halfStroke);

        // 绘制底圆（灰色背景环）
        canvas.drawArc(arcRect, 0f, 360f, false, backgroundPaint);

        // 转换进度: 0-100 对应 0°-360°
        float sweepAngle = progress * 3.6f;

        // 绘制进度环
        canvas.drawArc(arcRect, -90f, sweepAngle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 强制宽高相等
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The measure modes are ignored; the smaller of the two spec sizes becomes the side, so a
        // 300 by 200 spec measures 200 by 200.
        size = Math.min(widthSize, heightSize);

        setMeasuredDimension(size, size);
    }

    /**
     * 设置进度
     *
     * @param progress 当前进度，范围 0~100
     */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * 设置线宽
     */
    public void setStrokeWidthDp(float strokeWidthDp) {
        float strokeWidthPx = dpToPx(strokeWidthDp);
        backgroundPaint.setStrokeWidth(strokeWidthPx);
        progressPaint.setStrokeWidth(strokeWidthPx);
        invalidate();
    }

}
