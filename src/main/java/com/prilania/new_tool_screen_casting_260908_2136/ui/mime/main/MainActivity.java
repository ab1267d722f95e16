/*
 * Shows one of four fragments in fl_content and marks the matching bottom tab. Setting the layout
 * in onCreate runs initView through BaseActivity, which makes the four fragments once and selects
 * the first. It then runs bindEvent, which routes the binding's clicks to onClickCallback. Each
 * tab click calls select, which swaps the fragment and redraws all four tabs.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hfbf.gyqlfg.R;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityMainBinding;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra.MyMainFragment;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The main screen: four tabs (home, tools, convert, my) under one bottom bar.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Indexed like fragments and the tab views: entry i is the icon for tab i.
     */
    private static final int[] ICONS_NORMAL = {R.mipmap.aa_tab1_n, R.mipmap.aa_tab2_n, R.mipmap.aa_tab3_n, R.mipmap.aa_tab4_n};
    private static final int[] ICONS_SELECTED = {R.mipmap.aa_tab1_s, R.mipmap.aa_tab2_s, R.mipmap.aa_tab3_s, R.mipmap.aa_tab4_s};
    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 matches no tab, so the first select(0) is not skipped.
     */
    private int current = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        fragments[0] = OneMainFragment.newInstance();
        fragments[1] = TwoMainFragment.newInstance();
        fragments[2] = ThreeMainFragment.newInstance();
        fragments[3] = MyMainFragment.newInstance();
        select(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_tab1) {
            select(0);
        } else if (id == R.id.tv_tab2) {
            select(1);
        } else if (id == R.id.tv_tab3) {
            select(2);
        } else if (id == R.id.tv_tab4) {
            select(3);
        }
    }

    private void select(int index) {
        // Tapping the tab already shown does nothing, so its fragment is not replaced by itself.
        if (index == current) {
            return;
        }
        current = index;
        // commit only schedules the swap; it runs after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments[index]).commit();
        TextView[] tabs = {binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4};
        for (int i = 0; i < tabs.length; i++) {
            // Only the chosen index gets the selected icon above its text and the primary colour;
            // the other three get the normal icon and grey. Example: select(2) marks tv_tab3.
            tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, i == index ? ICONS_SELECTED[i] : ICONS_NORMAL[i], 0, 0);
            tabs[i].setTextColor(getColor(i == index ? R.color.colorPrimary : R.color.colorBaseGrey999));
        }
    }
}
