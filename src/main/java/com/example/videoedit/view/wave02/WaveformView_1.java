/*
 * Draws one vertical bar per level, centred on the middle line, and sizes its own width to the
 * number of levels so a scroll container can scroll it.
 */
package com.example.videoedit.view.wave02;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The soundtrack's loudness: one bar per level (0..1), each step px wide. */
public class WaveformView_1 extends View {
    public final int step;
    private float[] levels = new float[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformView_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bar pitch in px: density 2 gives 6; on very low densities it never drops below 2.
        step = Math.max(2, (int) (3 * getResources().getDisplayMetrics().density));
        paint.setColor(Color.rgb(0xFF, 0x8E, 0xB3));
    }

    public void setLevels(float[] levels) {
        this.levels = levels;
        // Width depends on levels.length, so a new array needs a new layout pass as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(levels.length * step, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        for (int i = 0; i < levels.length; i++) {
            // Half-height is at least 1 px so silent levels still show; each bar is step - 1 px
            // wide, leaving a 1 px gap.
            float a = Math.max(1, levels[i] * mid);
            canvas.drawRect(i * step, mid - a, (i + 1) * step - 1, mid + a, paint);
        }
    }
}
