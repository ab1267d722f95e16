/*
 * Maps this module's four layout resources to their binding classes for the data binding runtime:
 * getDataBinder turns a layout id into a local number, checks the root view's tag against the one
 * expected for that layout, then constructs the matching binding. getLayoutId does the reverse
 * lookup from a tag, convertBrIdToString names variable ids, and collectDependencies hands back
 * the mappers of two libraries so their layouts resolve too.
 */
package com.fensavo.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.databinding.VbvActivityCameraABindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoMontageBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoShowBindingImpl;
import com.fensavo.edit.databinding.VbvVideoProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module's table of layouts to bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_VBVACTIVITYCAMERAA = 1;
    private static final int LAYOUT_VBVACTIVITYVIDEOMONTAGE = 2;
    private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 3;
    private static final int LAYOUT_VBVVIDEOPROGRESS = 4;
    /**
     * Layout resource id to local number 1..4; SparseIntArray.get yields 0 for an absent key,
     * which is why 0 never names a layout here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_camera_a, LAYOUT_VBVACTIVITYCAMERAA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_montage, LAYOUT_VBVACTIVITYVIDEOMONTAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_video_progress, LAYOUT_VBVVIDEOPROGRESS);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.viterbi.common.DataBinderMapperImpl());
        return arrayList;
    }

    public static class BrIdStrings {
        /**
         * Index 1 is the OnClickListener variable id that the bindings' setVariable and
         * notifyPropertyChanged(1) use; index 0 is named _all.
         */
        public static final SparseArray<String> names;

        static {
            names = new SparseArray<>(2);
            names.put(0, "_all");
            names.put(1, "OnClickListener");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return BrIdStrings.names.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout not in the table gives 0 here and null is returned, leaving it to the other
        // mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root must carry the tag layout/<name>_0; a missing tag is a RuntimeException, while
        // a tag naming another layout or variant throws IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_VBVACTIVITYCAMERAA:
                if ("layout/vbv_activity_camera_a_0".equals(tag)) {
                    return new VbvActivityCameraABindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vbv_activity_camera_a is invalid. Received: " + tag);
            case LAYOUT_VBVACTIVITYVIDEOMONTAGE:
                if ("layout/vbv_activity_video_montage_0".equals(tag)) {
                    return new VbvActivityVideoMontageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vbv_activity_video_montage is invalid. Received: " + tag);
            case LAYOUT_VBVACTIVITYVIDEOSHOW:
                if ("layout/vbv_activity_video_show_0".equals(tag)) {
                    return new VbvActivityVideoShowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
            case LAYOUT_VBVVIDEOPROGRESS:
                if ("layout/vbv_video_progress_0".equals(tag)) {
                    return new VbvVideoProgressBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vbv_video_progress is invalid. Received: " + tag);
        }
        // Reached only if a local number has no case; every number in the table has one.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view; only
        // an untagged first view of a known layout throws.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null or unrecognised tag gives 0; e.g. "layout/vbv_video_progress_0" gives
        // R.layout.vbv_video_progress.
        if (tag == null || (num = LayoutIdMap.ids.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class LayoutIdMap {
        /**
         * Keys are the same tag strings getDataBinder compares against; both must change together
         * when a layout is added.
         */
        public static final HashMap<String, Integer> ids;

        static {
            ids = new HashMap<>(4);
            ids.put("layout/vbv_activity_camera_a_0", R.layout.vbv_activity_camera_a);
            ids.put("layout/vbv_activity_video_montage_0", R.layout.vbv_activity_video_montage);
            ids.put("layout/vbv_activity_video_show_0", R.layout.vbv_activity_video_show);
            ids.put("layout/vbv_video_progress_0", R.layout.vbv_video_progress);
        }
    }
}
