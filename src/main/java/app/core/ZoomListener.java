/*
 * A callback taking an ImageView and x, y float coordinates to apply a matrix.
 */
package app.core;

import android.widget.ImageView;

public interface ZoomListener {
    void applyMatrix(ImageView view, float x, float y);
}
