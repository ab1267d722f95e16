/*
 * Draws a horizontal ruler that the user drags to pick a value, with the current value and a unit
 * shown above it and a fixed indicator line at the center. All position state is one pixel offset,
 * scrollOffset, which is the x of the minScale tick; scaleToPosition turns a value into such an
 * offset, and drawScale turns the offset back into currentScale on every frame. Touch events move
 * the offset, ACTION_UP hands the release velocity to fling, and drawScale then animates a snap so
 * a tick lines up with the center before reporting the result. One shared ValueAnimator drives the
 * fling, the snap and the jump to targetScale, and each start is guarded so only one runs at a
 * time. Attributes are read and paints are built in the constructor, before any measure or draw.
 */
package com.example.videoedit.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.hfbf.gyqlfg.R;

import java.math.BigDecimal;

/**
 * 自定义尺子的view
 *
 */
public class RulerView extends View {


    /**
     * Callbacks fed from drawScale: onScaleChanged receives the rounded value text on every draw,
     * including each animation frame, and onResultChosen receives resultText when a snap animation
     * ends.
     */
    public interface OnChooseResulterListener {
        void onScaleChanged(String string);

        void onResultChosen(String string);
    }

    /**
     * Shared by the fling, the snap and the targetScale jump. initPaints stores an empty
     * ValueAnimator here so the isRunning checks work before the first gesture, and a new animator
     * replaces it only when the current one is not running.
     */
    public ValueAnimator animator;
    //缩放等级
    public int scaleLimit = 1;
    // 尺子的高度
    public int rulerHeight = 50;
    //尺子和结果文字的间隔
    public int rulerToResultGap = rulerHeight / 4;
    //尺子分度的个数
    public int scaleCount = 10;
    //尺子上分度之间的间隔
    public int scaleGap = 20;
    //尺子的最小刻度
    public float minScale = 0;
    //尺子初始显示值
    public float firstScale = 50;
    //尺子的最大刻度
    public int maxScale = 100;
    //尺子背景颜色
    public int bgColor = 0xfffcfffc;
    //作度尺分度颜色
    public int smallScaleColor = 0xff999999;
    //中度尺分度颜色
    public int midScaleColor = 0xff666666;
    //居中指示线颜色
    public int largeScaleColor = 0xff50b586;
    //数字的颜色
    public int scaleNumColor = 0xff333333;
    //最终结果显示的的文字颜色
    public int resultNumColor = 0xff50b586;
    //单位文字
    public String unit = "kg";
    //单位文字颜色
    public int unitColor = 0xff50b586;
    //小刻度画笔宽度
    public int smallScaleStroke = 1;
    //中刻度画笔宽度
    public int midScaleStroke = 2;
    //大刻度画笔宽度
    public int largeScaleStroke = 3;
    //结控数字大小
    public int resultNumTextSize = 20;
    //刻度数字大小
    public int scaleNumTextSize = 16;
    //单位数字大小
    public int unitTextSize = 13;

    //是否显示结果
    public boolean showScaleResult = true;

    //背景是否是圆角矩形
    public boolean isBgRoundRect = true;

    //目标刻度
    public float targetScale = -1;

    //移动快松手时的速度
    public int flingVelocity;
    //当前刻度
    public float currentScale = firstScale;

    /**
     * Paints are created and styled in initPaints; the color, stroke and text-size setters change
     * the paint together with the matching field so the next draw uses it.
     */
    public Paint bgPaint;
    public Paint smallScalePaint;
    public Paint midScalePaint;
    public Paint largeScalePaint;
    public Paint scaleNumPaint;
    public Paint resultNumPaint;
    public Paint unitPaint;
    //对fling事件操作
    public VelocityTracker velocityTracker = VelocityTracker.obtain();
    //View的大小
    public int viewWidth;
    /**
     * Set only in onMeasure; scaleToPosition measures offsets from viewWidth / 2, so its results
     * depend on the first measure having run.
     */
    public int viewHeight;
    //回调函数
    public OnChooseResulterListener resultListener;
    //显示的内容文字
    public String resultText = String.valueOf(firstScale);
    //小刻度绘制高度
    public int smallScaleLength;
    //中刻度绘制高度
    public int midScaleLength;
    //刻度数字绘制的顶部位置
    public int numTextTop;
    //文本尺寸
    public Rect resultTextBounds;
    /**
     * Reused to measure each tick label, so the tick loop allocates no Rect per tick.
     */
    public Rect scaleNumBounds;
    public Rect unitTextBounds;
    /**
     * x of the unit text, 10 px right of the result text's right edge; recomputed on each
     * drawResultText.
     */
    public int unitX;
    public RectF bgRect;
    /**
     * touchX is the x of the latest event and touchDownX is where the current drag began;
     * ACTION_MOVE adds their difference to lastScrollOffset.
     */
    public float touchX;
    public float touchDownX;
    /**
     * Pixel distance covered by the tick loop in drawScale; reset to 0 on each draw and advanced
     * by scaleGap per tick until it reaches viewWidth.
     */
    public int drawOffsetCounter = 0;
    /**
     * Filled in during a snap: snapOffset is how far the ticks sit past alignment with the center,
     * and snapGap is the rest of one gap; the snap moves back by snapOffset or forward by snapGap,
     * whichever is no more than half a gap.
     */
    public int snapOffset;
    public int snapGap;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaints, which builds the paints from the colors, strokes
     * and text sizes they set.
     */
    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
        initPaints();

    }

    /**
     * Turns the release velocity (pixels per 500 ms, from onTouchEvent) into an inertial scroll.
     * Speeds under 50 skip the fling and only ask drawScale for a snap; otherwise the snap is
     * requested when the fling animator ends.
     */
    public final void fling(int velocity) {
        if (Math.abs(velocity) < 50) {
            // 过滤掉速度较小的移动
            snapPending = true;
            return;
        }
        if (animator.isRunning()) {
            // 动画仍在运行时不再启动惯性运动
            return;
        }
        // Example: velocity 2000 gives an animated value from 0 to 100 over 200 ms with
        // deceleration; velocity -2000 runs toward -100 and moves the ruler left, toward higher
        // values.
        animator = ValueAnimator.ofInt(0, velocity / 20).setDuration(Math.abs(velocity / 10));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame adds the whole current animated value to scrollOffset, not its change
                // since the last frame, then clamps the result between the maxScale position and
                // viewWidth / 2, the same bounds ACTION_MOVE uses.
                int sc = (int) valueAnimator.getAnimatedValue();
                scrollOffset += sc;
                if (scrollOffset >= viewWidth / 2) {
                    scrollOffset = viewWidth / 2;
                } else if (scrollOffset <= scaleToPosition(maxScale)) {
                    scrollOffset = scaleToPosition(maxScale);
                }
                // Keeping lastScrollOffset in step means a drag started after the fling continues
                // from this point.
                lastScrollOffset = scrollOffset;
                invalidate();
            }
        });

        // snapPending is read by the next drawScale, which starts the snap; the invalidate makes
        // sure that draw happens.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                snapPending = true;
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * x of the minScale tick in view pixels. It equals viewWidth / 2 at minScale, falls as the
     * value rises, and stops at scaleToPosition(maxScale).
     */
    public float scrollOffset = 0;
    /**
     * Offset at the end of the last drag or animation frame; a drag adds its distance to this
     * base.
     */
    public float lastScrollOffset = 0;
    /**
     * Set after a slow release, at a fling's end or on ACTION_CANCEL. drawScale clears it only
     * once it can start the snap animator, so it stays set across draws while another animation
     * runs; every touch event clears it as well.
     */
    public boolean snapPending = false;


    /**
     * Fills the whole view before drawScale translates the canvas, so it has to run first in
     * onDraw.
     */
    public final void drawBackground(Canvas canvas) {
        bgRect.set(0, 0, viewWidth, viewHeight);
        if (isBgRoundRect) {
            canvas.drawRoundRect(bgRect, 20, 20, bgPaint);
        } else {
            canvas.drawRect(bgRect, bgPaint);
        }
    }

    /**
     * Runs after drawScale and relies on the translation drawScale leaves in place, since only the
     * tick loop is saved and restored. Moving up by the text height plus half the gap puts the
     * result text about half a gap below the view's top.
     */
    public final void drawResultText(Canvas canvas, String str) {
        if (!showScaleResult) {
            return;
        }
        canvas.translate(0, -resultTextBounds.height() - rulerToResultGap / 2);
        resultNumPaint.getTextBounds(str, 0, str.length(), resultTextBounds);
        // The text is centered on viewWidth / 2 using the width just measured, with its baseline
        // at the text height so the glyphs sit inside the translated band.
        canvas.drawText(str, viewWidth / 2 - resultTextBounds.width() / 2, resultTextBounds.height()
                , resultNumPaint);
        unitX = viewWidth / 2 + resultTextBounds.width() / 2 + 10;
        // The unit's baseline comes from unitTextBounds, measured in initPaints or
        // setUnitTextSize, plus 2 px.
        canvas.drawText(unit, unitX, unitTextBounds.height() + 2, unitPaint);
    }

    /**
     * Does per-frame work besides painting. It places the ruler at firstScale on the first draw,
     * starts the targetScale or snap animation when one is requested, and recomputes currentScale
     * and resultText from scrollOffset. It then notifies the listener before drawing the ticks.
     */
    public final void drawScale(Canvas canvas) {

        // This translation is not undone here; drawResultText depends on it.
        canvas.translate(0, (showScaleResult ? resultTextBounds.height() : 0) + rulerToResultGap);

        // 该方法刚开始被调用时，firstScale != -1，则使用firstScale定位一下尺子
        if (firstScale != -1) {
            // firstScale is a one-shot request: -1 marks it as done, and setFirstScale re-arms it.
            // It needs viewWidth, so it waits for the first draw instead of running in the
            // constructor.
            lastScrollOffset = scrollOffset = scaleToPosition(firstScale);
            firstScale = -1;
        }
        // A targetScale other than -1 requests an animated move. While the shared animator is
        // busy, the request is checked again on each later draw, and the end listener resets
        // targetScale to -1.
        if (targetScale != -1) {
            lastScrollOffset = scrollOffset;
            if (animator != null && !animator.isRunning()) {
                animator = ValueAnimator.ofFloat(scaleToPosition(currentScale), scaleToPosition(targetScale));
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        scrollOffset = (float) valueAnimator.getAnimatedValue();
                        lastScrollOffset = scrollOffset;
                        invalidate();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        targetScale = -1;
                    }
                });
                // The duration in ms is the pixel distance divided by 100: with scaleGap 20 and
                // scaleCount 10, moving from 50 to 60 covers 2000 px and takes 20 ms.
                animator.setDuration(Math.abs((long)
                        ((scaleToPosition(targetScale) - scaleToPosition(currentScale)) / 100.0f)));
                animator.start();
            }
        }

        // 移动距离每到一个刻度宽极就把其换成相同单位的数字
        int i = -(int) (scrollOffset / scaleGap);
        // Example: scrollOffset -9460 with scaleGap 20 gives i = 473 and x = 0, so the tick at the
        // left edge is tick 473, which is 47.3 when minScale is 0 and scaleCount is 10.
        float x = scrollOffset % scaleGap;

        canvas.save();
        drawOffsetCounter = 0;

        if (snapPending) {
            // overScrolledDist is how far the ticks are from lining up with the center, folded
            // into the range (0, scaleGap] when the remainder is negative or zero. Example with
            // viewWidth 1080 and scaleGap 20: scrollOffset -9467 leaves -7, which folds to 13,
            // giving snapOffset 13 and snapGap 7.
            float overScrolledDist = (scrollOffset - (viewWidth / 2) % scaleGap) % scaleGap;
            overScrolledDist = overScrolledDist > 0 ? overScrolledDist : scaleGap - Math.abs(overScrolledDist);
            snapOffset = (int) Math.abs(overScrolledDist);
            snapGap = (int) (scaleGap - Math.abs(overScrolledDist));
            // 13 is more than half of 20, so the snap moves forward by 7 to -9460, which is 50.0.
            // An offset that is already aligned folds to a full gap with snapGap 0 and stays where
            // it is.
            float nextScrollOffset = overScrolledDist <= (scaleGap / 2) ? scrollOffset - snapOffset :
                    scrollOffset + snapGap;
            // If another animation is running, the snap stays pending and is tried again on a
            // later draw.
            if (animator != null && !animator.isRunning()) {
                animator = ValueAnimator.ofFloat(scrollOffset, nextScrollOffset);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        scrollOffset = (float) valueAnimator.getAnimatedValue();
                        lastScrollOffset = scrollOffset;
                        invalidate();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // onResultChosen is called only from here, at the end of a snap, with
                        // resultText as the latest draw computed it.
                        if (resultListener != null) {
                            resultListener.onResultChosen(resultText);
                        }
                    }
                });
                animator.setDuration(300);
                animator.start();
                snapPending = false;
            }
            i = (int) -(scrollOffset / scaleGap);
            x = scrollOffset % scaleGap;
        }

        canvas.translate(x, 0);

        // This is the inverse of scaleToPosition, rounded half-up to one decimal and multiplied by
        // scaleLimit to give the shown value. With viewWidth 1080, scaleGap 20, scaleCount 10 and
        // minScale 0, scrollOffset -9460 gives (540 + 9460) / 200 = 50.0.
        currentScale = new BigDecimal((minScale + (viewWidth / 2 - scrollOffset) / (scaleGap * scaleCount)) * scaleLimit).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        resultText = String.valueOf(currentScale);
        // Called on every draw, so the listener hears each animation frame and may get repeated
        // values.
        if (resultListener != null) {
            resultListener.onScaleChanged(resultText);
        }
        while (drawOffsetCounter < viewWidth) {
            // Every scaleCount-th tick is a longer, labeled tick; the others are short ticks.
            if (i % scaleCount == 0) {
                // The first test hides ticks left of the minScale tick when that tick is on
                // screen, and the second hides ticks past maxScale. Labeled ticks get one gap of
                // slack on the left and are compared with maxScale + 1 on the right, which lets
                // the labeled tick at each end through while x shifts it by part of a gap.
                if (!(scrollOffset >= 0 && drawOffsetCounter < scrollOffset - scaleGap) &&
                        !((viewWidth / 2) - drawOffsetCounter <= scaleToPosition(maxScale + 1) - scrollOffset)) {
                    canvas.drawLine(0, 0, 0, midScaleLength, midScalePaint);
                    // i / scaleCount is integer division, so the label names the whole group: i =
                    // 500 with scaleCount 10 gives (0 + 50) * 1, printed as "50.0".
                    String scaleText = "" + (minScale + i / scaleCount) * scaleLimit;
                    scaleNumPaint.getTextBounds(scaleText, 0, scaleText.length(), scaleNumBounds);
                    canvas.drawText(scaleText, -scaleNumBounds.width() / 2,
                            numTextTop + (rulerHeight - numTextTop) / 2 + scaleNumBounds.height(), scaleNumPaint);
                }
            } else if (!(scrollOffset >= 0 && drawOffsetCounter < scrollOffset) &&
                    !(((viewWidth / 2) - drawOffsetCounter) < (scaleToPosition(maxScale) - scrollOffset))) {
                canvas.drawLine(0, 0, 0, smallScaleLength, smallScalePaint);
            }
            i++;
            drawOffsetCounter += scaleGap;
            canvas.translate(scaleGap, 0);
        }

        // Restoring drops the tick loop's horizontal shifts, so the indicator is drawn at the true
        // center, from the ruler's top down to numTextTop.
        canvas.restore();
        // 居中的指标线
        canvas.drawLine(viewWidth / 2, 0, viewWidth / 2, numTextTop, largeScalePaint);
    }

    /**
     * 把一个刻度值换算成尺子上单位长度的像素
     */
    public final float scaleToPosition(float scale) {
        // Example: with viewWidth 1080, scaleGap 20, scaleCount 10 and minScale 0, the value 50
        // maps to 540 - 200 * 50 = -9460, and minScale maps to viewWidth / 2.
        return (viewWidth / 2 - scaleGap * scaleCount * (scale - minScale));
    }


    /**
     * Reads XML attributes over the field defaults. Dimension defaults are converted from dp or
     * sp, so the fields hold pixels afterward.
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable
                .RulerView, defStyleAttr, 0);
        scaleLimit = ta.getInt(R.styleable.RulerView_scaleLimit, scaleLimit);
        rulerHeight = ta.getDimensionPixelSize(R.styleable.RulerView_rulerHeight, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rulerHeight, getResources().getDisplayMetrics()));
        rulerToResultGap = ta.getDimensionPixelSize(R.styleable.RulerView_rulerToResultgap, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rulerToResultGap, getResources().getDisplayMetrics()));
        scaleCount = ta.getInt(R.styleable.RulerView_scaleCount, scaleCount);
        scaleGap = ta.getDimensionPixelSize(R.styleable.RulerView_scaleGap, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaleGap, getResources().getDisplayMetrics()));
        // minScale, firstScale and maxScale are stored divided by scaleLimit, and drawing
        // multiplies by scaleLimit again; for example, scaleLimit 10 with maxScale 1000 stores
        // 100.
        minScale = ta.getFloat(R.styleable.RulerView_minScale, minScale) / scaleLimit;
        firstScale = ta.getFloat(R.styleable.RulerView_firstScale, firstScale) / scaleLimit;
        // maxScale uses integer division, so 1005 with scaleLimit 10 also becomes 100.
        maxScale = ta.getInt(R.styleable.RulerView_maxScale, maxScale) / scaleLimit;
        bgColor = ta.getColor(R.styleable.RulerView_bgColor, bgColor);
        smallScaleColor = ta.getColor(R.styleable.RulerView_smallScaleColor, smallScaleColor);
        midScaleColor = ta.getColor(R.styleable.RulerView_midScaleColor, midScaleColor);
        largeScaleColor = ta.getColor(R.styleable.RulerView_largeScaleColor, largeScaleColor);
        scaleNumColor = ta.getColor(R.styleable.RulerView_scaleNumColor, scaleNumColor);
        resultNumColor = ta.getColor(R.styleable.RulerView_resultNumColor, resultNumColor);
        unitColor = ta.getColor(R.styleable.RulerView_unitColor, unitColor);
        String defaultUnit = unit;
        // getString returns null when the attribute is absent, so the default unit is kept for
        // both a null and an empty value.
        unit = ta.getString(R.styleable.RulerView_unit);
        if (TextUtils.isEmpty(unit)) {
            unit = defaultUnit;
        }
        smallScaleStroke = ta.getDimensionPixelSize(R.styleable.RulerView_smallScaleStroke, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallScaleStroke, getResources().getDisplayMetrics()));
        midScaleStroke = ta.getDimensionPixelSize(R.styleable.RulerView_midScaleStroke, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, midScaleStroke, getResources().getDisplayMetrics()));
        largeScaleStroke = ta.getDimensionPixelSize(R.styleable.RulerView_largeScaleStroke, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, largeScaleStroke, getResources().getDisplayMetrics()));
        resultNumTextSize = ta.getDimensionPixelSize(R.styleable.RulerView_resultNumTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resultNumTextSize, getResources().getDisplayMetrics()));
        scaleNumTextSize = ta.getDimensionPixelSize(R.styleable.RulerView_scaleNumTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaleNumTextSize, getResources().getDisplayMetrics()));
        unitTextSize = ta.getDimensionPixelSize(R.styleable.RulerView_unitTextSize, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, unitTextSize, getResources().getDisplayMetrics()));
        showScaleResult = ta.getBoolean(R.styleable.RulerView_showScaleResult, showScaleResult);
        isBgRoundRect = ta.getBoolean(R.styleable.RulerView_isBgRoundRect, isBgRoundRect);
        ta.recycle();
    }

    public final void initPaints() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largeScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        resultNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bgPaint.setColor(bgColor);
        smallScalePaint.setColor(smallScaleColor);
        midScalePaint.setColor(midScaleColor);
        largeScalePaint.setColor(largeScaleColor);
        scaleNumPaint.setColor(scaleNumColor);
        resultNumPaint.setColor(resultNumColor);
        unitPaint.setColor(unitColor);
        resultNumPaint.setStyle(Paint.Style.FILL);
        unitPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStyle(Paint.Style.FILL);
        smallScalePaint.setStyle(Paint.Style.FILL);
        midScalePaint.setStyle(Paint.Style.FILL);
        largeScalePaint.setStyle(Paint.Style.FILL);
        largeScalePaint.setStrokeCap(Paint.Cap.ROUND);


        midScalePaint.setStrokeCap(Paint.Cap.ROUND);
        smallScalePaint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔宽度
        smallScalePaint.setStrokeWidth(smallScaleStroke);
        midScalePaint.setStrokeWidth(midScaleStroke);
        largeScalePaint.setStrokeWidth(largeScaleStroke);
        //设置字体大小
        resultNumPaint.setTextSize(resultNumTextSize);
        unitPaint.setTextSize(unitTextSize);
        scaleNumPaint.setTextSize(scaleNumTextSize);

        bgRect = new RectF();


        resultTextBounds = new Rect();
        scaleNumBounds = new Rect();
        unitTextBounds = new Rect();
        // resultText still holds the text built from the default firstScale field, so this height
        // is what onMeasure and the first draw use for the result band.
        resultNumPaint.getTextBounds(resultText, 0, resultText.length(), resultTextBounds);
        // The unit line's height is measured from the first character of resultText in unitPaint.
        unitPaint.getTextBounds(resultText, 0, 1, unitTextBounds);

        // Example: rulerHeight 100 px gives short ticks of 25, labeled ticks of 50 and labels
        // starting at 55.
        smallScaleLength = rulerHeight / 4;
        midScaleLength = rulerHeight / 2;
        numTextTop = rulerHeight / 2 + 5;

        animator = new ValueAnimator();
    }


    /**
     * The order matters: the background is drawn before any translation, and drawScale's
     * translation comes before drawResultText, which undoes part of it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawScale(canvas);
        drawResultText(canvas, resultText);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size chosen by super.onMeasure is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED, like wrap_content, gets the ruler height plus the result text
        // height and two gaps.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // 处理wrap_content情况
            h = rulerHeight + (showScaleResult ? resultTextBounds.height() : 0) + rulerToResultGap * 2;
            // Example: rulerHeight 150, a result text height of 40 and a gap of 36 give 150 + 40 +
            // 72 = 262, plus vertical padding.
            viewHeight = h + getPaddingTop() + getPaddingBottom();
        } else if (mode == MeasureSpec.EXACTLY) {
            // An exact height also gets the vertical padding added to it.
            viewHeight = heightSize + getPaddingTop() + getPaddingBottom();
        }
        // Width always comes from the spec size, whatever the mode, plus horizontal padding.
        viewWidth = widthSize + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(viewWidth, viewHeight);
    }


    /**
     * Returns true for every event so the view receives the whole gesture, and each event redraws.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        // Any touch event cancels a pending snap; UP or CANCEL may set a new one.
        snapPending = false;
        // Units of 500 give the x velocity in pixels per 500 ms, the unit that fling's threshold
        // of 50 and its divisors work in.
        velocityTracker.computeCurrentVelocity(500);
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null && animator.isRunning()) {
                    // 手动接管时，马上结束惯性移动动画
                    animator.end();
                    animator.cancel();
                    // end() ran the fling's end listener, which asks for a snap; the finger holds
                    // the ruler instead.
                    snapPending = false;
                }
                touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is the base from before the drag plus the distance from the down
                // point, clamped so the minScale tick stays at or left of center and the maxScale
                // tick at or right of it.
                scrollOffset = lastScrollOffset + (touchX - touchDownX);
                if (scrollOffset >= viewWidth / 2) {
                    scrollOffset = viewWidth / 2;
                } else if (scrollOffset <= scaleToPosition(maxScale)) {
                    scrollOffset = scaleToPosition(maxScale);
                }
                break;
            case MotionEvent.ACTION_UP:
                lastScrollOffset = scrollOffset;
                // The velocity is read before clear, which empties the tracker for the next
                // gesture.
                flingVelocity = (int) velocityTracker.getXVelocity();
                fling(flingVelocity);
                velocityTracker.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A parent took the drag: keep the position reached and snap, without a fling.
                lastScrollOffset = scrollOffset;
                snapPending = true;
                velocityTracker.clear();
                break;
        }
        invalidate();
        return true;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
        invalidate();
    }

    /**
     * Re-arms the one-shot positioning in drawScale. The value is used as given, not divided by
     * scaleLimit as initAttributes does.
     */
    public void setFirstScale(float firstScale) {
        this.firstScale = firstScale;
        invalidate();
    }

    public void setIsBgRoundRect(boolean isBgRoundRect) {
        this.isBgRoundRect = isBgRoundRect;
        invalidate();
    }

    public void setLargeScaleColor(int largeScaleColor) {
        this.largeScaleColor = largeScaleColor;
        largeScalePaint.setColor(largeScaleColor);
        invalidate();
    }

    public void setLargeScaleStroke(int largeScaleStroke) {
        this.largeScaleStroke = largeScaleStroke;
        largeScalePaint.setStrokeWidth(largeScaleStroke);
        invalidate();
    }

    /**
     * Used as given, not divided by scaleLimit; the new bound applies to the clamps and tick
     * limits from the next event or draw.
     */
    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
        invalidate();
    }

    public void setMidScaleColor(int midScaleColor) {
        this.midScaleColor = midScaleColor;
        midScalePaint.setColor(midScaleColor);
        invalidate();
    }

    public void setMidScaleStroke(int midScaleStroke) {
        this.midScaleStroke = midScaleStroke;
        midScalePaint.setStrokeWidth(midScaleStroke);
        invalidate();
    }

    /**
     * Shifts the origin that scaleToPosition and currentScale are measured from; scrollOffset
     * keeps its pixels, so the value at the center changes.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener onChooseResulterListener) {
        this.resultListener = onChooseResulterListener;
    }

    public void setResultNumColor(int resultNumColor) {
        this.resultNumColor = resultNumColor;
        resultNumPaint.setColor(resultNumColor);
        invalidate();
    }

    public void setResultNumTextSize(int resultNumTextSize) {
        this.resultNumTextSize = resultNumTextSize;
        resultNumPaint.setTextSize(resultNumTextSize);
        invalidate();
    }

    public void setRulerHeight(int rulerHeight) {
        this.rulerHeight = rulerHeight;
        // the tick lengths and the label position follow the height, as in initPaints
        smallScaleLength = rulerHeight / 4;
        midScaleLength = rulerHeight / 2;
        numTextTop = rulerHeight / 2 + 5;
        invalidate();
    }

    public void setRulerToResultgap(int rulerToResultgap) {
        this.rulerToResultGap = rulerToResultgap;
        invalidate();
    }

    /**
     * scrollOffset keeps its pixel value, so the value shown at the center changes with the new
     * group size.
     */
    public void setScaleCount(int scaleCount) {
        this.scaleCount = scaleCount;
        invalidate();
    }

    /**
     * scrollOffset keeps its pixel value, so the value shown at the center changes with the new
     * tick spacing.
     */
    public void setScaleGap(int scaleGap) {
        this.scaleGap = scaleGap;
        invalidate();
    }

    /**
     * Only the display multiplier changes; the stored minScale and maxScale are not rescaled.
     */
    public void setScaleLimit(int scaleLimit) {
        this.scaleLimit = scaleLimit;
        invalidate();
    }

    public void setScaleNumColor(int scaleNumColor) {
        this.scaleNumColor = scaleNumColor;
        scaleNumPaint.setColor(scaleNumColor);
        invalidate();
    }

    public void setScaleNumTextSize(int scaleNumTextSize) {
        this.scaleNumTextSize = scaleNumTextSize;
        scaleNumPaint.setTextSize(scaleNumTextSize);
        invalidate();
    }

    public void setShowScaleResult(boolean showScaleResult) {
        this.showScaleResult = showScaleResult;
        invalidate();
    }

    public void setSmallScaleColor(int smallScaleColor) {
        this.smallScaleColor = smallScaleColor;
        smallScalePaint.setColor(smallScaleColor);
        invalidate();
    }

    public void setSmallScaleStroke(int smallScaleStroke) {
        this.smallScaleStroke = smallScaleStroke;
        smallScalePaint.setStrokeWidth(smallScaleStroke);
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
        unitPaint.setColor(unitColor);
        invalidate();
    }

    public void setUnitTextSize(int unitTextSize) {
        this.unitTextSize = unitTextSize;
        unitPaint.setTextSize(unitTextSize);
        // Re-measures the unit height that drawResultText uses for the unit's baseline.
        unitPaint.getTextBounds(resultText, 0, 1, unitTextBounds);
        invalidate();
    }
}
