package app.core;

import android.view.MotionEvent;

/**
 * <p>处理 Fling 事件
 */
public interface FlingListener {

    /**
     * @param e1        初始手势事件
     * @param e2        当前发生的运动事件
     * @param velocityX x轴上每秒移动的像素
     * @param velocityY y轴上每秒移动的像素
     * @return  返回值：消费返回`true`，不消费返回`false`
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
