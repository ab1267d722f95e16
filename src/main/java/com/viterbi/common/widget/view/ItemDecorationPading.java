/*
 * Spaces RecyclerView items evenly by giving each one the same inset on all four sides, recomputed
 * on every call.
 */
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Half the given padding (dp) around every item, so neighbouring items are the padding apart. */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int paddingDp;

    public ItemDecorationPading(int paddingDp) {
        this.paddingDp = paddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Converts dp to pixels for the current density and rounds half of it. For 10 dp at
        // density 2.75, that is 27.5 px, halved to 13.75 and rounded to 14 px per side, so
        // neighbours sit 28 px apart and the list edges get 14 px.
        int half = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp,
                view.getResources().getDisplayMetrics()) / 2);
        outRect.set(half, half, half, half);
    }
}
