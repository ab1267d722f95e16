/*
 * Records finger strokes as paths, each paired with the pen colour current when its stroke began,
 * and repaints them all in order so later strokes cover earlier ones. Touches are taken only while
 * the view is enabled; setPaintColor affects just strokes started afterwards, and isEmpty reports
 * whether anything was drawn.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The doodle layer over the video: while enabled, a finger draws lines in the pen colour. */
public class TuyaView extends View {
    /**
     * paths and colors stay parallel: index i of colors is the colour of path i, since both grow
     * together on ACTION_DOWN and no other code adds to them.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;

    public TuyaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 4 dp converted to pixels, e.g. 8 px on a screen of density 2.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
    }

    public void setPaintColor(int color) {
        this.color = color;
    }

    public boolean isEmpty() {
        return paths.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawPath(paths.get(i), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false while disabled lets the touch go on to the views below.
        if (!isEnabled()) return false;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            Path p = new Path();
            p.moveTo(e.getX(), e.getY());
            paths.add(p);
            colors.add(color);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(e.getX(), e.getY());
            invalidate();
        }
        return true;
    }
}
