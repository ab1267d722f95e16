/*
 * Receives an ObservableScrollView's new and previous scroll offsets plus an isOver flag.
 */
package app.core;

import com.example.videoedit.view.wave02.ObservableScrollView;

public interface OnScrollChangedListener {


    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY, boolean isOver);

}
