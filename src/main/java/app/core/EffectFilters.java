/*
 * Builds the filter picker list by joining three parallel arrays by index: key, thumbnail and
 * localized name. It also turns a chosen key back into a CameraView filter.
 */
package app.core;

import android.content.Context;

import com.fensavo.edit.entitys.FilterEntity;
import com.hfbf.gyqlfg.R;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;

import java.util.ArrayList;
import java.util.List;

/** The camera's filter choices (CameraView filters), the first one "no filter" and chosen. */
public class EffectFilters {
    private static final String[] KEYS = {"NONE", "BLACK_AND_WHITE", "SEPIA", "LOMOISH", "VIGNETTE", "INVERT_COLORS"};
    private static final int[] THUMBS = {R.mipmap.vbv_aa_filter_none, R.mipmap.vbv_aa_filter_bw, R.mipmap.vbv_aa_filter_sepia,
            R.mipmap.vbv_aa_filter_lomo, R.mipmap.vbv_aa_filter_vignette, R.mipmap.vbv_aa_filter_invert};

    public static List<FilterEntity> getFilterList(Context context) {
        // The string array needs at least as many names as KEYS, in the same order, or the loop
        // runs out of bounds.
        String[] names = context.getResources().getStringArray(R.array.vbv_filter_names);
        List<FilterEntity> list = new ArrayList<>();
        for (int i = 0; i < KEYS.length; i++) {
            // Only the first entry starts out selected.
            list.add(new FilterEntity(THUMBS[i], names[i], KEYS[i], i == 0));
        }
        return list;
    }

    /** A new filter of the key's kind (a Filters name). */
    public static Filter getFilter(String key) {
        // Each call makes a new instance; a key that is not a Filters constant throws
        // IllegalArgumentException.
        return Filters.valueOf(key).newInstance();
    }
}
