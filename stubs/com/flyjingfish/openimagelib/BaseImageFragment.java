// Stand-in for OpenImage's (not served) BaseImageFragment: a type shell.
package com.flyjingfish.openimagelib;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseImageFragment<T extends View> extends Fragment {
}
