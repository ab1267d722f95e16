/*
 * Keeps the stickers in draw order as small arrays that each hold the content and a centre point.
 * setText manages the one tracked text entry and addImage appends pictures, and both make the new
 * entry the selected one. onDraw centres each entry on its point, and onTouchEvent uses the same
 * half-size bounds to find the entry under the finger, then moves the selected entry by how far
 * the finger travelled since the last event. Touch and removeSelected share the selection, so a
 * delete removes whatever was last touched or added.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker layer over the video: one text sticker (setText, setTextColor) and picture stickers
 * (addImage). While enabled, a touch picks the sticker under it and drags it; removeSelected deletes it.
 */
public class TextStickerView extends View {
    private final List<Object[]> items = new ArrayList<>(); // {String or Bitmap, x, y} (centre)
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * text is the single text entry, or null when there is none; selected can point to either kind
     * of entry or to none.
     */
    private Object[] text, selected;
    /**
     * The last touch point, updated on every handled event, so a move adds only the change since
     * the previous event.
     */
    private float lastX, lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // 24 sp converted to pixels for this display, so the size follows the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
    }

    public void setText(String s) {
        if (TextUtils.isEmpty(s)) {
            // Empty text removes the entry; when there is no entry, remove(null) just returns
            // false.
            items.remove(text);
            text = null;
        } else if (text == null) {
            // The first text starts at the view's centre and becomes the selected entry.
            items.add(text = selected = new Object[] {s, getWidth() / 2f, getHeight() / 2f});
        } else {
            // Later edits change only the content and keep the entry's position.
            text[0] = s;
        }
        invalidate();
    }

    public void setTextColor(int color) {
        // A single paint serves all text, so the colour covers both drawing and measuring the text
        // sticker.
        paint.setColor(color);
        invalidate();
    }

    public void addImage(Bitmap bitmap) {
        // Pictures are never merged; every call adds a new entry at the centre.
        items.add(selected = new Object[] {bitmap, getWidth() / 2f, getHeight() / 2f});
        invalidate();
    }

    /** Removes the last picked (or added) sticker and returns its content, or null. */
    public Object removeSelected() {
        // Returns null when nothing is selected or when the selected entry has already been
        // removed.
        if (selected == null || !items.remove(selected)) return null;
        // Clears text, so the next setText creates a new entry.
        if (selected == text) text = null;
        Object c = selected[0];
        selected = null;
        invalidate();
        return c;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    private float[] bounds(Object[] it) { // half width, half height
        // Pictures use their pixel size, while text uses its measured width and the text size as
        // its height.
        if (it[0] instanceof Bitmap) return new float[] {((Bitmap) it[0]).getWidth() / 2f, ((Bitmap) it[0]).getHeight() / 2f};
        return new float[] {paint.measureText((String) it[0]) / 2, paint.getTextSize() / 2};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Object[] it : items) {
            float x = (float) it[1], y = (float) it[2];
            if (it[0] instanceof Bitmap) {
                float[] b = bounds(it);
                canvas.drawBitmap((Bitmap) it[0], x - b[0], y - b[1], null);
            } else {
                // Moves the baseline by half of ascent plus descent, which centres the glyphs
                // vertically on y.
                canvas.drawText((String) it[0], x, y - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While disabled, touches pass through to the views beneath.
        if (!isEnabled()) return false;
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            Object[] hit = null;
            for (Object[] it : items) {
                float[] b = bounds(it);
                // There is no break, so where entries overlap, the last one, drawn on top, wins.
                if (Math.abs(x - (float) it[1]) <= b[0] && Math.abs(y - (float) it[2]) <= b[1]) hit = it;
            }
            // A touch that hits nothing returns false, so the rest of the gesture isn't delivered
            // here and other views can take it.
            if (hit == null) return false;
            selected = hit;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && selected != null) {
            // Example: last x 100 and current x 112 move the sticker 12 px to the right.
            selected[1] = (float) selected[1] + x - lastX;
            selected[2] = (float) selected[2] + y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
