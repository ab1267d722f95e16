/*
 * Supplies one BaseImageFragment for any View subtype.
 */
package app.core;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

public interface FragmentProvider {
   BaseImageFragment<? extends View> getFragment();
}
