/*
 * Draws a filled, anti-aliased circle of a set color and radius, centered in the view. Color and
 * radius come from the Cicle_View styleable attributes, with white and 10 pixels as fallbacks.
 * setColor changes the color afterwards and triggers a redraw.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.hfbf.gyqlfg.R;

public class CicleView extends View {
    public int color = Color.WHITE;
    public int radius = 10;
    public Paint paint;

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        loadAttributes(context, attrs);
    }

    public CicleView(Context context) {
        this(context, null);
        loadAttributes(context, null);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // Below API 18 the view uses a software layer, so drawing on those versions bypasses
        // hardware acceleration.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        color = a.getColor(R.styleable.Cicle_View_cicle_color, color);
        // The radius is read as a pixel dimension, so a dp value given in XML arrives already
        // converted to whole pixels.
        radius = a.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The paint is rebuilt from the current color on each draw, which is why setColor only has
        // to invalidate.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // Integer division centers the circle, so a 25-pixel-wide view puts the center x at 12.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
