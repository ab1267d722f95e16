/*
 * Base for the editor's bottom panels. On attach it keeps the host as an EditImageActivity and
 * declares the hooks the host's pager calls.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

// A bottom panel of the image editor: works on the host's main image
public abstract class BaseEditFragment extends Fragment {
    protected EditImageActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other host.
        activity = (EditImageActivity) context;
    }

    // the panel is chosen: show its preview
    public abstract void onShow();

    // leave the panel for the main menu
    public abstract void backToMain();
}
