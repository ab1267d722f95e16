/*
 * Forwards every scroll change of this horizontal scroller to one listener, adding a flag that
 * tells whether the right edge of its first child is in view.
 */
package com.example.videoedit.view.wave02;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import app.core.OnScrollChangedListener;

/** A horizontal scroll view (the waveform strip) that reports its scrolling; isOver: the end is reached. */
public class ObservableScrollView extends HorizontalScrollView {
    private OnScrollChangedListener listener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) {
            // Flag example: child 1000 px wide, view 400 px, x 600 gives 600 + 400 >= 1000, so
            // true; with no child the flag is false.
            listener.onScrollChanged(this, x, y, oldX, oldY, getChildCount() > 0 && x + getWidth() >= getChildAt(0).getWidth());
        }
    }
}
