/*
 * Maps layout ids and root-view tags to generated bindings for the single layout
 * ve_activity_video_editing, and lists three library mappers through collectDependencies to cover
 * layouts it does not know. The View overload of getDataBinder looks up the local id, checks the
 * root tag and then builds VeActivityVideoEditingBindingImpl. getLayoutId goes the other way, from
 * tag to layout resource through LayoutIdMap, so the tag string there and the one checked in
 * getDataBinder must stay identical.
 */
package com.example.videoedit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.databinding.VeActivityVideoEditingBindingImpl;
import com.hfbf.gyqlfg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_VEACTIVITYVIDEOEDITING = 1;
    /**
     * Translates resource layout ids into this mapper's local ids; any id not present reads as 0,
     * which getDataBinder treats as a layout this mapper does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ve_activity_video_editing, LAYOUT_VEACTIVITYVIDEOEDITING);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.library.middle.DataBinderMapperImpl());
        arrayList.add(new com.viterbi.common.DataBinderMapperImpl());
        return arrayList;
    }

    public static class BrIdStrings {
        public static final SparseArray<String> names;

        static {
            names = new SparseArray<>(2);
            // Id 0 is "_all" and id 1 is OnClickListener; convertBrIdToString returns null for any
            // other id, because SparseArray.get yields null when a key is absent.
            names.put(1, "OnClickListener");
            names.put(0, "_all");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return BrIdStrings.names.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId != LAYOUT_VEACTIVITYVIDEOEDITING) {
            return null;
        } else {
            // Only the "_0" tag is accepted: a root with any other tag gets an
            // IllegalArgumentException rather than a null result.
            if ("layout/ve_activity_video_editing_0".equals(tag)) {
                return new VeActivityVideoEditingBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for ve_activity_video_editing is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view; the
        // only path that throws is a known layout whose first view has no tag.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        if (tag == null || (num = LayoutIdMap.ids.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ids;

        static {
            ids = new HashMap<>(1);
            ids.put("layout/ve_activity_video_editing_0", R.layout.ve_activity_video_editing);
        }
    }
}
