/*
 * Holds viewer settings as public mutable fields with getters, shared through one lazily created
 * instance. Defaults have double tap, fling, swipe, animation and tap-to-close on, and full screen
 * and transitions off. Max scale starts at 2.0, min scale at 0 and page size at 1. Providers and
 * listeners stay null until assigned.
 */
package app.core;

public class OpenImageConfig {

    public ImageFragmentProvider agent;
    public FragmentProvider transformer;
    public ImageEventListener eventListener;
    public DragListener dragListener;
    public boolean doubleTapEnabled = true;
    public boolean flingEnabled = true;
    public boolean fullScreen;
    /**
     * 最大缩放倍数
     */
    public float maxScale = 2.0f;
    /**
     * 最小缩放倍数
     */
    public float minScale;
    /**
     * 是否可以左右滑动切换
     */
    public boolean swipeEnabled = true;
    /**
     * 是否有动画
     */
    public boolean animated = true;
    public boolean transitionEnabled;
    public int pageSize = 1;
    /**
     * 是否点击关闭
     */
    public boolean tapToClose = true;

    /**
     * Public and writable, so callers can replace or clear the shared instance directly instead of
     * going through getInstance.
     */
    public static volatile OpenImageConfig instance;

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once it is set. The
     * second null check inside the lock stops two racing threads from each creating an instance.
     */
    public static OpenImageConfig getInstance() {
        if (instance == null) {
            synchronized (OpenImageConfig.class) {
                if (instance == null) {
                    instance = new OpenImageConfig();
                }

            }
        }
        return instance;
    }

    public boolean isTransitionEnabled() {
        return transitionEnabled;
    }

    public ImageEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Only the two listeners have setters; every other setting is assigned through its public
     * field.
     */
    public void setEventListener(ImageEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public DragListener getDragListener() {
        return dragListener;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public FragmentProvider getTransformer() {
        return transformer;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public int getPageSize() {
        return pageSize;
    }

    public float getMinScale() {
        return minScale;
    }

    public ImageFragmentProvider getAgent() {
        return agent;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isDoubleTapEnabled() {
        return doubleTapEnabled;
    }

    public boolean isTapToClose() {
        return tapToClose;
    }

    public boolean isFlingEnabled() {
        return flingEnabled;
    }

}
