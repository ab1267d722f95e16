/*
 * A horizontal row of TextViews built from a Tab array. setTabs rebuilds the children and selects
 * index 0 without telling the listener. A tap on a different tab stores the old index in previous,
 * restyles the row and notifies the listener; a tap on the current tab does nothing. The selected
 * tab is drawn yellow and bold, the others white and normal. reset goes back to previous silently,
 * so a caller can undo a change.
 */
package com.fensavo.edit.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.DisplayUtils;

/** A row of mode tabs; a tap on another tab selects it and tells the listener. */
public class CameraIndicator extends LinearLayout {
    /**
     * Empty until setTabs; select indexes into it with the tapped position.
     */
    private Tab[] tabs = new Tab[0];
    private int selected;
    private int previous;
    private OnSelectedChangedListener listener;

    public CameraIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setTabs(Tab[] tabs) {
        this.tabs = tabs;
        removeAllViews();
        int padding = DisplayUtils.dp2px(16);
        for (int i = 0; i < tabs.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(tabs[i].getTitle());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, 0, padding, 0);
            final int index = i;
            tv.setOnClickListener(v -> select(index));
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // previous is left as it was, so reset after a rebuild returns to the index from before
        // it.
        show(0);
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.listener = listener;
    }

    /** Back to the tab selected before the last change, without telling the listener. */
    public void reset() {
        // previous itself is not changed: after 0 → 2 and reset, selected is 0 and a second reset
        // stays at 0.
        show(previous);
    }

    private void select(int index) {
        if (index != selected) {
            previous = selected;
            show(index);
            if (listener != null) {
                // The row is restyled before the listener runs, so it already sees the new
                // selection.
                listener.onSelectedChanged(index, tabs[index]);
            }
        }
    }

    private void show(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            // After setTabs every child is a TextView, because setTabs removes all others first.
            TextView tv = (TextView) getChildAt(i);
            tv.setTextColor(i == index ? Color.YELLOW : Color.WHITE);
            tv.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface Tab {
        String getTitle();
    }

    public interface OnSelectedChangedListener {
        void onSelectedChanged(int index, Tab tab);
    }
}
