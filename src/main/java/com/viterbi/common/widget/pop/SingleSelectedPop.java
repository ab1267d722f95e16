/*
 * Builds a new drop-down of option names on each call, laid out in a scrolling column under the
 * anchor. The current choice is highlighted by key. Tapping a row closes the popup and then passes
 * that row's index and option to the listener.
 */
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.viterbi.common.R;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

/** A drop-down list of option names under the anchor; a tap reports the option and closes it. */
public class SingleSelectedPop {
    private final Context context;

    public SingleSelectedPop(Context context) {
        this.context = context;
    }

    public void showPop(View anchor, List<SingleSelectedEntity> list, SingleSelectedEntity selected, BaseAdapterOnClick onClick) {
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(items);
        int pad = context.getResources().getDimensionPixelSize(R.dimen.vc_padding);
        // The width is the anchor's width but at least ten paddings: a pad of 12 px and an 80 px
        // anchor give 120 px. The final true makes the popup focusable.
        PopupWindow pop = new PopupWindow(scroll, Math.max(anchor.getWidth(), pad * 10), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < list.size(); i++) {
            SingleSelectedEntity entity = list.get(i);
            TextView tv = new TextView(context);
            tv.setText(entity.getName());
            tv.setPadding(pad, pad, pad, pad);
            // A null selected highlights nothing; keys are compared with equals, so equal text
            // counts as a match.
            boolean isSelected = selected != null && selected.getKey().equals(entity.getKey());
            tv.setTextColor(isSelected ? ContextCompat.getColor(context, R.color.vc_accent) : Color.DKGRAY);
            // A per-iteration copy, because the lambda cannot capture the changing loop index.
            int position = i;
            tv.setOnClickListener(v -> {
                pop.dismiss();
                onClick.baseOnClick(v, position, entity);
            });
            items.addView(tv);
        }
        // A background is set together with outside touchable so that touches outside the popup
        // close it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        pop.setOutsideTouchable(true);
        pop.showAsDropDown(anchor);
    }
}
