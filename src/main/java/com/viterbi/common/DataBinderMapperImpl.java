/*
 * Maps the one layout this module binds, view_toolbar, to its binding class for the data-binding
 * library. A layout resource id is first turned into a local number, and the root view's tag must
 * then name that layout before a ViewToolbarBindingImpl is made. getLayoutId goes the other way,
 * from a tag to a resource id.
 */
package com.viterbi.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_VIEWTOOLBAR = 1;
    /**
     * Unknown layout ids read back as 0, which getDataBinder treats as not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    }

    public static class BrIdStrings {
        public static final SparseArray<String> names;

        static {
            names = new SparseArray<>(1);
            // Only id 0 is named; convertBrIdToString returns null for any other id.
            names.put(0, "_all");
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdStrings.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout whose root has no tag is an error, not a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId != LAYOUT_VIEWTOOLBAR) {
            return null;
        } else {
            // Any other tag on a view_toolbar root throws, with the received tag in the message.
            if ("layout/view_toolbar_0".equals(tag)) {
                return new ViewToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper builds no multi-root bindings. It returns null in every case except a known
        // layout whose first view has no tag, which throws.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag, or one not in the map, gives 0.
        if (tag == null || (layoutId = LayoutIdMap.ids.get(tag)) == null) {
            return 0;
        }
        return layoutId;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ids;

        static {
            ids = new HashMap<>(1);
            ids.put("layout/view_toolbar_0", R.layout.view_toolbar);
        }
    }
}
