/*
 * Single-method contract for supplying a BaseImageFragment whose view can be any View subtype.
 */
package app.core;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

public interface ImageFragmentProvider {
    BaseImageFragment<? extends View> getFragment();
}
