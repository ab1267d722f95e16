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
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    }

    public static class BrIdStrings {
        public static final SparseArray<String> names;

        static {
            names = new SparseArray<>(1);
            names.put(0, "_all");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        return BrIdStrings.names.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (i2 != LAYOUT_VIEWTOOLBAR) {
            return null;
        } else {
            if ("layout/view_toolbar_0".equals(tag)) {
                return new ViewToolbarBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        if (str == null || (num = LayoutIdMap.ids.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ids;

        static {
            ids = new HashMap<>(1);
            ids.put("layout/view_toolbar_0", Integer.valueOf(R.layout.view_toolbar));
        }
    }
}
