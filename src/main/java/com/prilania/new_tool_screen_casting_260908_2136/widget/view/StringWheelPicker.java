/*
 * A vertical wheel picker for a list of strings, five rows tall, with the selected row shown in a
 * highlighted band at the center. scrollOffset is the single position value, in pixels, and each
 * itemHeight step moves one item. Touch drags change the offset directly, while flings and snaps
 * run through the OverScroller and computeScroll. A finished fling is followed by a snap to the
 * nearest row, and a finished snap by selectNearest, which sets selectedIndex and notifies the
 * listener. In circular mode indices wrap around the list; otherwise the offset is held between
 * the first and last item.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.List;

public class StringWheelPicker extends View {

    public List<String> data;

    /**
     * When true, indices wrap modulo the list size, and scrollOffset may grow without limit in
     * either direction.
     */
    public boolean circular = true;

    public int itemHeight;

    public int maxTextSize;

    public int midTextSize;

    public int minTextSize;

    public int touchSlop;

    public int minFlingVelocity;

    public int maxFlingVelocity;

    public OverScroller scroller;

    public VelocityTracker velocityTracker;

    /**
     * An offset of k times itemHeight puts item k at the center, taken modulo the list size when
     * circular.
     */
    public float scrollOffset;

    public int selectedIndex = 0;

    public float lastTouchY;

    public boolean dragging;

    /**
     * True while the OverScroller is driving a fling or a snap, so that computeScroll reacts once
     * the motion finishes.
     */
    public boolean scrolling;

    /**
     * Tells computeScroll whether the finished motion was a snap, which leads to selection, or a
     * fling, which leads to a snap.
     */
    public boolean snapping;

    public Paint textPaint;

    public Paint dividerPaint;

    public Paint fadePaint;

    public LinearGradient fadeGradient;

    public OnItemSelectListener itemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelected(int index, String value);
    }

    // ================== 构造 ==================

    public StringWheelPicker(Context context) {
        super(context);
        init();
    }

    public StringWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        itemHeight = dpToPx(44);
        maxTextSize = spToPx(16);
        midTextSize = spToPx(14);
        minTextSize = spToPx(12);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(0xFFEEEEEE);
        dividerPaint.setStrokeWidth(1f);

        fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();

        scroller = new OverScroller(getContext());
    }

    // ================== 对外方法 ==================

    public void setData(List<String> data) {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        scrolling = false;
        snapping = false;
        this.data = data;
        if (data == null || data.isEmpty()) {
            selectedIndex = 0;
            scrollOffset = 0;
        } else {
            // A new list starts at its middle item: five items select index 2 at an offset of 2
            // times itemHeight. No listener call is made here.
            selectedIndex = data.size() / 2;
            scrollOffset = selectedIndex * itemHeight;
        }
        invalidate();
    }

    public void setCircular(boolean circular) {
        this.circular = circular;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedText() {
        if (data == null || data.isEmpty()) {
            return null;
        }
        return data.get(selectedIndex);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    // ================== 测量 & 布局 ==================

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int visibleItems = 5;
        // The width spec passes through unchanged, while the height is forced to exactly five
        // rows, for example 5 times 132 pixels for 44 dp at density 3.
        int desiredWidth = widthMeasureSpec;
        int desiredHeight = MeasureSpec.makeMeasureSpec(itemHeight * visibleItems, MeasureSpec.EXACTLY);
        super.onMeasure(desiredWidth, desiredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient covers only the center row's band, fading from transparent to tinted and
        // back; CLAMP keeps it transparent outside the band.
        fadeGradient = new LinearGradient(0, h / 2 - itemHeight / 2f, 0,
                h / 2 + itemHeight / 2f,
                new int[]{0x00D6ECFF, 0x40D6ECFF, 0x00D6ECFF},
                null, Shader.TileMode.CLAMP);
        fadePaint.setShader(fadeGradient);
    }

    // ================== 绘制 ==================

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.isEmpty()) {
            return;
        }

        int w = getWidth();
        int h = getHeight();
        int centerY = h / 2;
        int size = data.size();

        // 绘制中心高亮区域
        float indicatorTop = centerY - itemHeight / 2f;
        float indicatorBottom = centerY + itemHeight / 2f;
        canvas.drawRect(0, indicatorTop, w, indicatorBottom, fadePaint);

        // 分割线
        canvas.drawLine(0, indicatorTop, w, indicatorTop, dividerPaint);
        canvas.drawLine(0, indicatorBottom, w, indicatorBottom, dividerPaint);

        // 当前相对索引
        int startIndex = Math.round(scrollOffset / itemHeight);
        float offsetRemainder = scrollOffset - startIndex * itemHeight;

        // Three rows on each side cover the five visible rows plus the partly scrolled rows at the
        // edges.
        for (int i = -3; i <= 3; i++) {
            int index;
            if (circular) {
                // Java's % keeps the sign of its operand, so -1 % 5 is -1, and the next step turns
                // it into 4.
                index = (startIndex + i) % size;
                if (index < 0) {
                    index += size;
                }
            } else {
                index = startIndex + i;
                if (index < 0 || index >= size) {
                    continue;
                }
            }

            float dy = (i * itemHeight + centerY - offsetRemainder);
            if (dy < -itemHeight || dy > h + itemHeight) {
                continue;
            }

            // Distance from the center in rows; it drives both the text size and the color, and
            // rows within half a row of the center get the dark color.
            float distance = (dy - centerY) / itemHeight;
            float absDistance = Math.abs(distance);

            float textSize = textSizeForOffset(distance);
            textPaint.setTextSize(textSize);

            int color;
            if (absDistance < 0.5f) {
                color = 0xFF303133;
            } else {
                color = 0xFF999999;
            }
            textPaint.setColor(color);

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent centers the glyphs vertically on dy,
            // instead of placing the baseline at dy.
            float baseline = dy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(data.get(index), w / 2f, baseline, textPaint);
        }
    }

    /**
     * Linear interpolation across two one-row bands: with sizes of 48, 42 and 36 px, distance 0.5
     * gives 45, distance 1.5 gives 39, and anything beyond 2 gives 36.
     */
    public final float textSizeForOffset(float distance) {
        float abs = Math.abs(distance);
        if (abs <= 1f) {
            float t = abs;
            return maxTextSize + (midTextSize - maxTextSize) * t;
        } else if (abs <= 2f) {
            float t = abs - 1f;
            return midTextSize + (minTextSize - midTextSize) * t;
        } else {
            return minTextSize;
        }
    }

    // ================== 滚动 & 惯性 ==================

    @Override
    public void computeScroll() {
        // While the scroller animates, each step copies its y into scrollOffset and invalidates,
        // and the next frame calls back here.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
        } else if (scrolling) {
            scrolling = false;
            if (!snapping) {
                snapToNearest();
            } else {
                selectNearest();
            }
        }
    }

    public final void snapToNearest() {
        int size = data.size();
        if (size == 0) return;
        int nearestIndex = Math.round(scrollOffset / itemHeight);
        if (!circular) {
            nearestIndex = Math.max(0, Math.min(nearestIndex, size - 1));
        }
        float target = nearestIndex * itemHeight;
        // The int cast truncates toward zero, so a gap under one pixel counts as already aligned
        // and selects at once; otherwise a 250 ms snap starts.
        int dy = (int) (target - scrollOffset);
        if (dy == 0) {
            selectNearest();
            return;
        }
        scrolling = true;
        snapping = true;
        scroller.startScroll(0, (int) scrollOffset, 0, dy, 250);
        invalidate();
    }

    public final void fling(float velocityY) {
        int maxY, minY;
        if (circular) {
            // Bounds of half the int range leave circular flings effectively unlimited in both
            // directions.
            maxY = Integer.MAX_VALUE / 2;
            minY = Integer.MIN_VALUE / 2;
        } else {
            int size = data.size();
            maxY = (size - 1) * itemHeight;
            minY = 0;
        }
        scrolling = true;
        snapping = false;
        // The last argument allows overscroll of half a row past the bounds.
        scroller.fling(0, (int) scrollOffset,
                0, (int) velocityY,
                0, 0,
                minY, maxY,
                0, itemHeight / 2);
        invalidate();
    }

    public final void selectNearest() {
        int size = data.size();
        if (size == 0) return;
        int nearestIndex = Math.round(scrollOffset / itemHeight);

        if (circular) {
            int index = nearestIndex % size;
            if (index < 0) index += size;
            selectedIndex = index;
        } else {
            // In linear mode the offset is also reset to the exact row, so any leftover fraction
            // is removed.
            selectedIndex = Math.max(0, Math.min(nearestIndex, size - 1));
            scrollOffset = selectedIndex * itemHeight;
        }

        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(selectedIndex, data.get(selectedIndex));
        }
        invalidate();
    }

    // ================== 触摸事件 ==================

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.isEmpty()) {
            return false;
        }
        // One tracker is obtained per gesture and recycled on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                scrolling = false;
                snapping = false;
                lastTouchY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastTouchY;
                // When movement first passes the touch slop, the slop is subtracted, so the
                // content does not jump by that amount as dragging starts.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                    if (dy > 0) {
                        dy -= touchSlop;
                    } else {
                        dy += touchSlop;
                    }
                }
                if (dragging) {
                    // A finger moving down gives a positive dy, which lowers the offset and brings
                    // earlier items toward the center.
                    scrollOffset -= dy;
                    if (!circular) {
                        clampOffset();
                    }
                    invalidate();
                }
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocityY = velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        // The velocity is negated because the offset grows as the finger moves up;
                        // a tap or a slow release just snaps.
                        fling(-velocityY);
                    } else {
                        snapToNearest();
                    }
                } else {
                    snapToNearest();
                }
                dragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving.
        return true;
    }

    public final void clampOffset() {
        int size = data.size();
        float min = 0;
        float max = (size - 1) * itemHeight;
        if (scrollOffset < min) {
            // Past either end, only 30% of the overshoot is kept, which gives a rubber-band feel:
            // an offset of -100 becomes -30.
            scrollOffset = min - (min - scrollOffset) * 0.3f;
        } else if (scrollOffset > max) {
            scrollOffset = max + (scrollOffset - max) * 0.3f;
        }
    }

    // ================== 工具 ==================

    /**
     * 外部可调用接口，选中任意列表索引
     *
     * @param index 想选中的索引
     */
    public void setSelectIndex(int index) {
        // Jumps without animation, and clamps rather than wraps even in circular mode, so -1
        // selects 0.
        if (data == null || data.isEmpty()) {
            return;
        }

        // 停止当前滚动
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        scrolling = false;
        snapping = false;

        // 选中范围约束，防止越界
        selectedIndex = Math.max(0, Math.min(index, data.size() - 1));

        // 重新计算滚动位移
        scrollOffset = selectedIndex * itemHeight;

        // 触发回调
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(selectedIndex, data.get(selectedIndex));
        }

        invalidate();
    }

    public final int dpToPx(int dp) {
        float d = getResources().getDisplayMetrics().density;
        return (int) (dp * d + 0.5f);
    }

    public final int spToPx(int sp) {
        // scaledDensity also follows the user's font size setting, so text sizes scale with that
        // setting while itemHeight does not.
        float d = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * d + 0.5f);
    }
}
