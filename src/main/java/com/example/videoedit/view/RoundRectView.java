/*
 * Draws a square colour swatch as a rounded rectangle, with an outline that marks the checked
 * state. Measuring fixes the side length, and drawing reads that stored size. The fill is inset so
 * the outline sits around it. Checked swatches get a pink outline; unchecked ones get a black
 * outline only when their fill is white. Both setters redraw the view after changing state.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class RoundRectView extends View {
  public Paint checkedPaint;
  public Paint uncheckedPaint;
  /**
   * Corner radius in pixels (6dp), shared by the fill and both outlines.
   */
  public int radius;
  public Paint fillPaint;
  public int fillColor;
  /**
   * Set only in onMeasure, so it stays zero until the view has been measured.
   */
  public int width;
  public int height;
  public boolean checked=false;

  public RoundRectView(Context context) {
    this(context, null);
  }

  public RoundRectView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);

  }

  public RoundRectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);

    checkedPaint = new Paint();
    checkedPaint.setStyle(Paint.Style.STROKE);
    checkedPaint.setColor(0xFFFF8EB3);
    checkedPaint.setStrokeWidth(SizeUtils.dp2px(2));
    checkedPaint.setAntiAlias(true);
    checkedPaint.setDither(true);
    checkedPaint.setStrokeJoin(Paint.Join.ROUND);
    checkedPaint.setStrokeCap(Paint.Cap.ROUND);

    uncheckedPaint = new Paint();
    uncheckedPaint.setStyle(Paint.Style.STROKE);
    uncheckedPaint.setColor(Color.BLACK);
    uncheckedPaint.setStrokeWidth(SizeUtils.dp2px(2));
    uncheckedPaint.setAntiAlias(true);
    uncheckedPaint.setDither(true);
    uncheckedPaint.setStrokeJoin(Paint.Join.ROUND);
    uncheckedPaint.setStrokeCap(Paint.Cap.ROUND);

    radius = SizeUtils.dp2px(6);
  }

  public void setFillColor(int color, boolean isChecked) {
    fillColor = color;
    fillPaint.setColor(color);
    checked = isChecked;
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float left = 0;
    float top = 0;
    float right = width;
    float bot = height;

    // Both outline paints use a 2dp stroke, so the inset is the same for either border. At 3x
    // density this is 6 + 1 = 7 px, so a 90 px swatch fills from 7 to 83.
    float strokeOffset =checkedPaint.getStrokeWidth() + 1;
    float fillLeft = left + strokeOffset;
    float fillTop = top + strokeOffset;
    float fillRight = right - strokeOffset;
    float fillBot = bot - strokeOffset;
    canvas.drawRoundRect(fillLeft, fillTop, fillRight, fillBot, radius, radius, fillPaint);
    if (checked) {
      canvas.drawRoundRect(left, top, right, bot, radius, radius, checkedPaint);
    } else {
      // an unchecked swatch only gets a border when its fill is white
      if (fillColor != Color.WHITE) {
        return;
      }
      canvas.drawRoundRect(left, top, right, bot, radius, radius, uncheckedPaint);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The height spec is ignored. The width spec's size sets both sides, which keeps the swatch
    // square.
    width = height = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(width, height);
  }

  public void setChecked(boolean checked) {
    // Skips the redraw when the state is unchanged, whereas setFillColor always invalidates.
    if (this.checked == checked) return;
    this.checked = checked;
    invalidate();
  }
}
