/*
 * Draws one text label over a bubble drawable and lets a finger drag it. The point (x, y) is the
 * text centre; it stays NaN until the first draw places it at the view centre. onDraw rebuilds box
 * from the text width and font height plus padding on every frame, and onTouchEvent hit-tests
 * against the last box drawn. On ACTION_DOWN the delete mark is checked first, then the box; a
 * touch outside returns false so the gesture can go to views beneath. An accepted gesture moves
 * the centre by the finger's movement and feeds the GestureDetector, which reports a tap as select
 * and a double tap as edit.
 */
package com.fensavo.edit.widget.view.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A text bubble laid over a view (the camera's watermark): the bubble drawable behind the text,
 * first at the centre, dragged by touch. In edit mode it is framed, with a delete mark at its
 * top-right corner. A tap selects, a double tap edits.
 */
public class BubbleTextView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private final GestureDetector detector;
    private String text = "";
    private Drawable bubble;
    /**
     * NaN marks "not yet placed"; y is only meaningful once x has been set in onDraw.
     */
    private float x = Float.NaN;
    private float y;
    private float lastX;
    private float lastY;
    private boolean inEdit;
    private OperationListener listener;

    public BubbleTextView(Context context, int textColor, long stickerId) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(textColor);
        // 16 dp expressed in pixels, since Paint sizes are in pixels.
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setStrokeWidth(2 * density);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onSelect(BubbleTextView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onEdit(BubbleTextView.this);
                }
                return true;
            }
        });
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setImageResource(int resId) {
        bubble = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean getInEdit() {
        return inEdit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Float.isNaN(x)) {
            x = getWidth() / 2f;
            y = getHeight() / 2f;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float pad = 10 * density;
        // With text 100 px wide at density 2, pad is 20 and halfWidth is 70, so the box is 140 px
        // wide; the height is set the same way from the font's ascent and descent.
        float halfWidth = textPaint.measureText(text) / 2 + pad;
        float halfHeight = (fm.descent - fm.ascent) / 2 + pad;
        box.set(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
        if (bubble != null) {
            bubble.setBounds((int) box.left, (int) box.top, (int) box.right, (int) box.bottom);
            bubble.draw(canvas);
        }
        // ascent is negative, so this moves the baseline down to centre the glyphs: ascent -30 and
        // descent 8 put the baseline at y + 11.
        canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, textPaint);
        if (inEdit) {
            // The drawn mark has a radius of 9 dp, while onTouchEvent accepts a touch within 14 dp
            // of the corner, so a touch just outside the red circle still deletes.
            float r = 9 * density;
            markPaint.setColor(Color.WHITE);
            markPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(box, markPaint);
            markPaint.setColor(Color.RED);
            markPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(box.right, box.top, r, markPaint);
            markPaint.setColor(Color.WHITE);
            canvas.drawLine(box.right - r / 2, box.top - r / 2, box.right + r / 2, box.top + r / 2, markPaint);
            canvas.drawLine(box.right - r / 2, box.top + r / 2, box.right + r / 2, box.top - r / 2, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ex = event.getX();
        float ey = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Checked before the box test, since the mark is centred on the corner and half of it
            // lies outside the box.
            if (inEdit && Math.hypot(ex - box.right, ey - box.top) < 14 * density) {
                if (listener != null) {
                    listener.onDelete();
                }
                // A delete touch returns here, so the detector never sees it and no tap follows.
                return true;
            }
            if (!box.contains(ex, ey)) {
                // Returning false on DOWN means the rest of this gesture is not delivered to this
                // view.
                return false;
            }
            if (listener != null) {
                listener.onBringToFront(this);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The centre moves by the delta since the last event; nothing keeps it inside the
            // view.
            x += ex - lastX;
            y += ey - lastY;
            invalidate();
        }
        // Stored for every accepted event, DOWN included, so the first MOVE is measured from the
        // touch point.
        lastX = ex;
        lastY = ey;
        // The detector gets the whole stream so it can tell single taps, double taps and drags
        // apart.
        detector.onTouchEvent(event);
        return true;
    }

    public interface OperationListener {
        void onDelete();

        void onEdit(BubbleTextView bubbleTextView);

        void onSelect(BubbleTextView bubbleTextView);

        void onBringToFront(BubbleTextView bubbleTextView);
    }
}
