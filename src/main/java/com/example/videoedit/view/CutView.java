/*
 * Draws a crop rectangle with a rule-of-thirds grid and corner handles, and lets the user resize
 * it by its edges or drag it whole. The rectangle starts as the measured view area inset by four
 * margins; resetCutRect sets it on first measure or when the margins change, and stores it as the
 * initial rect. onTouchEvent picks a mode on ACTION_DOWN, applies each ACTION_MOVE delta within
 * the margins and a minimum size, and clears the mode on ACTION_UP or ACTION_CANCEL. Callers read
 * the result through getCutArr, getCropRatio and isCutChanged.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hfbf.gyqlfg.R;

public class CutView extends View {
    // 外边框
    public int handleStrokeWidth;
    // 裁剪框
    public int lineStrokeWidth;
    public float marginLeft;
    public float marginRight;
    public float marginTop;
    public float marginBottom;

    /**
     * One tenth of the view width. It is used as the drawn handle length, as the touch distance
     * for grabbing an edge, and (doubled) as the minimum rectangle width and height.
     */
    public int handleLength;
    public int viewWidth;
    public int viewHeight;

    /**
     * Current crop edges in view pixels; getCutArr converts them to margin-relative values.
     */
    public float cutLeft;
    public float cutRight;
    public float cutTop;
    public float cutBottom;

    public Paint paint;

    /**
     * Position of the previous touch event; each move applies only the difference from it.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Added to every move delta. This class only reads them, so they stay 0 unless set from
     * outside.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * 是否拖动的下框
     */
    public boolean dragBottom;
    /**
     * Left and right are exclusive, as are top and bottom, but one horizontal and one vertical
     * flag can both be set, which drags a corner.
     */
    public boolean dragTop;
    public boolean dragRight;
    public boolean dragLeft;
    /**
     * 是否移动裁切框
     */
    public boolean moving;

    /**
     * The rectangle as of the last resetCutRect; it is the baseline for getCropRatio and
     * cutChanged.
     */
    public float initialCutBottom;
    public float initialCutTop;
    public float initialCutRight;
    public float initialCutLeft;

    /**
     * Set on the first move that leaves the rect different from the initial one; only resetCutRect
     * clears it.
     */
    public boolean cutChanged = false;

    public CutView(Context context) {
        super(context);
        initDefaults();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public CutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    public boolean isCutChanged() {
        return cutChanged;
    }

    /**
     * Discards any user crop. If called before the first measure, the measured size is 0, and
     * onMeasure resets again because viewWidth is still 0.
     */
    public void setMargins(float marginLeft, float marginTop, float marginRight, float marginBottom) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        resetCutRect();
        invalidate();
    }

    /**
     * Returns the fraction removed along the more-cropped axis. Example: an initial 600x800 rect
     * cut to 450x720 gives wRatio 0.25 and hRatio 0.1, so the result is 0.25.
     */
    public float getCropRatio() {
        float oriWidth = initialCutRight - initialCutLeft;
        float oriHeight = initialCutBottom - initialCutTop;
        float newWidth = cutRight - cutLeft;
        float newHeight = cutBottom - cutTop;
        float wRatio = 1 - newWidth / oriWidth;
        float hRatio = 1 - newHeight / oriHeight;
        return Math.max(wRatio, hRatio);
    }

    /**
     * Returns [left, top, right, bottom] relative to the top-left of the margin area. For example,
     * with marginLeft 90 and cutLeft 150, the first value is 60.
     */
    public float[] getCutArr() {
        return new float[] {cutLeft - marginLeft, cutTop - marginTop, cutRight - marginLeft, cutBottom - marginTop};
    }

    public int getRectWidth() {
        return (int) (viewWidth - marginLeft - marginRight);
    }

    public int getRectHeight() {
        return (int) (viewHeight - marginTop - marginBottom);
    }

    /**
     * Dimension values are truncated to int. The paint is shared by onDraw and drawCutGrid, which
     * each set their own stroke width before drawing.
     */
    public final void initDefaults() {
        handleStrokeWidth = (int) getResources().getDimension(R.dimen.dp3);
        lineStrokeWidth = (int) getResources().getDimension(R.dimen.dp1);
        marginLeft = (int) getResources().getDimension(R.dimen.dp30);
        marginRight = (int) getResources().getDimension(R.dimen.dp30);
        marginTop = (int) getResources().getDimension(R.dimen.dp30);
        marginBottom = (int) getResources().getDimension(R.dimen.dp80);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Draws the two inner lines on each axis at thirds with width 1, then eight thick handle
     * strokes at the corners. For example, left 100 and right 400 put the vertical lines at x 200
     * and 300. Horizontal handle strokes start half a stroke outside the corner so they cover the
     * vertical stroke's width.
     */
    public final void drawCutGrid(Canvas canvas, float left, float top, float right, float bottom) {
        paint.setStrokeWidth(1);
        //左线
        canvas.drawLine(left + (right - left) / 3, top, left + (right - left) / 3, bottom, paint);
        //右线
        canvas.drawLine(left + ((right - left) / 3) * 2, top, left + ((right - left) / 3) * 2, bottom, paint);
        //上线
        canvas.drawLine(left, top + (bottom - top) / 3, right, top + (bottom - top) / 3, paint);
        //下线
        canvas.drawLine(left, top + ((bottom - top) / 3) * 2, right, top + ((bottom - top) / 3) * 2, paint);

        paint.setStrokeWidth(handleStrokeWidth);
        //左上水平线
        canvas.drawLine(left - handleStrokeWidth / 2, top, left + handleLength, top, paint);
        //左上垂直线
        canvas.drawLine(left, top, left, top + handleLength, paint);
        //右上水平线
        canvas.drawLine(right + handleStrokeWidth / 2, top, right - handleLength, top, paint);
        //右上垂直线
        canvas.drawLine(right, top, right, top + handleLength, paint);
        //左下垂直线
        canvas.drawLine(left, bottom, left, bottom - handleLength, paint);
        //左下水平线
        canvas.drawLine(left - handleStrokeWidth / 2, bottom, left + handleLength, bottom, paint);
        //右下水平线
        canvas.drawLine(right + handleStrokeWidth / 2, bottom, right - handleLength, bottom, paint);
        //右下垂直线
        canvas.drawLine(right, bottom, right, bottom - handleLength, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Resets the width because drawCutGrid left the paint at handleStrokeWidth on the previous
        // draw.
        paint.setStrokeWidth(lineStrokeWidth);
        canvas.drawRect(cutLeft, cutTop, cutRight, cutBottom, paint);
        drawCutGrid(canvas, cutLeft, cutTop, cutRight, cutBottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // viewWidth stays 0 only until a reset sees a non-zero measure. Later measure passes keep
        // the user's rect even if the size changes.
        if (viewWidth == 0) {
            resetCutRect();
        }
    }

    public final void resetCutRect() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        handleLength = viewWidth / 10;

        cutLeft = marginLeft;
        cutRight = viewWidth - marginRight;
        cutTop = marginTop;
        cutBottom = viewHeight - marginBottom;
        initialCutLeft = cutLeft;
        initialCutTop = cutTop;
        initialCutRight = cutRight;
        initialCutBottom = cutBottom;
        cutChanged = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Each axis is tested separately against the edge coordinate only, not the edge's
            // span. Example: with handleLength 108 and cutLeft 90, a touch at x 150 is 60 away, so
            // dragLeft is set. If no edge is near, the whole rect moves.
            case MotionEvent.ACTION_DOWN://手指按下
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if (Math.abs(cutLeft - lastTouchX) < handleLength) {
                    dragLeft = true;
                } else if (Math.abs(cutRight - lastTouchX) < handleLength) {
                    dragRight = true;
                }
                if (Math.abs(cutTop - lastTouchY) < handleLength) {
                    dragTop = true;
                } else if (Math.abs(cutBottom - lastTouchY) < handleLength) {
                    dragBottom = true;
                }
                if (!dragLeft && !dragTop && !dragRight && !dragBottom) {
                    moving = true;
                }
                break;
            case MotionEvent.ACTION_MOVE://手指移动
                float x = event.getX();
                float y = event.getY();
                // The delta is measured from the last event, plus any external drag offset.
                float dx = x - lastTouchX + dragOffsetX;
                float dy = y - lastTouchY + dragOffsetY;
                // If moving would push the rect past the margins on an axis, that axis's step is
                // undone in full. The rect keeps its size but may stop short of the boundary by up
                // to one step.
                if (moving) {
                    cutLeft += dx;
                    cutRight += dx;
                    cutTop += dy;
                    cutBottom += dy;
                    if (cutLeft < marginLeft || cutRight > viewWidth - marginRight) {
                        cutLeft -= dx;
                        cutRight -= dx;
                    }
                    if (cutTop < marginTop || cutBottom > viewHeight - marginBottom) {
                        cutTop -= dy;
                        cutBottom -= dy;
                    }
                } else {
                    // Each edge is clamped first to its margin, then to keep the size at least 2 *
                    // handleLength. For a 1080 px wide view that is 216 px.
                    if (dragLeft) {
                        cutLeft += dx;
                        if (cutLeft < marginLeft) {
                            cutLeft = marginLeft;
                        }
                        if (cutLeft > cutRight - handleLength * 2) {
                            cutLeft = cutRight - handleLength * 2;
                        }
                    } else if (dragRight) {
                        cutRight += dx;
                        if (cutRight > viewWidth - marginRight) {
                            cutRight = viewWidth - marginRight;
                        }
                        if (cutRight < cutLeft + handleLength * 2) {
                            cutRight = cutLeft + handleLength * 2;
                        }
                    }
                    if (dragTop) {
                        cutTop += dy;
                        if (cutTop < marginTop) {
                            cutTop = marginTop;
                        }
                        if (cutTop > cutBottom - handleLength * 2) {
                            cutTop = cutBottom - handleLength * 2;
                        }
                    } else if (dragBottom) {
                        cutBottom += dy;
                        if (cutBottom > viewHeight - marginBottom) {
                            cutBottom = viewHeight - marginBottom;

                        }
                        if (cutBottom < cutTop + handleLength * 2) {
                            cutBottom = cutTop + handleLength * 2;

                        }
                    }
                }
                // Redraws, then records this event as the base for the next delta.
                invalidate();
                lastTouchX = x;
                lastTouchY = y;
                // Once set, cutChanged stays true even if the rect is dragged back to its initial
                // position.
                if (cutLeft != initialCutLeft || cutTop != initialCutTop || cutRight != initialCutRight || cutBottom != initialCutBottom) {
                    cutChanged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Clears every mode so the next ACTION_DOWN chooses afresh; the rect itself is kept.
            case MotionEvent.ACTION_CANCEL:
                dragLeft = false;
                dragRight = false;
                dragTop = false;
                dragBottom = false;
                moving = false;
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes this view receive the
        // following MOVE and UP events.
        return true;
    }
}
