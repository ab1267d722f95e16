/*
 * Maps the single layout vbmp_activity_screen_recording to its binding class. getDataBinder turns
 * the app-wide layout id into a local index; an unknown id yields 0 and so null. A known layout
 * then must carry the tag "layout/vbmp_activity_screen_recording_0", or an exception is thrown.
 * getLayoutId goes the other way, from tag to layout id through LayoutIdMap, and
 * convertBrIdToString names the bindable ids through BrIdStrings.
 */
package com.pribevia.mediaprojectionlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.mediaprojectionlibrary.databinding.VbmpActivityScreenRecordingBindingImpl;

import java.util.HashMap;

/**
 * This module's table of layouts to bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_VBMPACTIVITYSCREENRECORDING = 1;
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which then
     * reads as "not this module's".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbmp_activity_screen_recording, LAYOUT_VBMPACTIVITYSCREENRECORDING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout without a tag cannot be matched to a binding, so this is an error
            // rather than null.
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/vbmp_activity_screen_recording_0".equals(tag)) {
            return new VbmpActivityScreenRecordingBindingImpl(component, view);
        }
        // A tag of the right layout id but any other text, e.g. a different variant suffix, is
        // rejected.
        throw new IllegalArgumentException("The tag for vbmp_activity_screen_recording is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null comes back for no views, an unknown layout, or a first view that carries a tag;
        // only an untagged first view of a known layout reaches the throw.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without consulting the map.
        Integer id = tag == null ? null : LayoutIdMap.ids.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids with no name, e.g. 2.
        return BrIdStrings.names.get(localId);
    }

    public static class BrIdStrings {
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            // Id 0, "_all", names the id that stands for every property at once.
            names.put(0, "_all");
            names.put(1, "onClickListener");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ids = new HashMap<>(1);

        static {
            ids.put("layout/vbmp_activity_screen_recording_0", R.layout.vbmp_activity_screen_recording);
        }
    }
}
