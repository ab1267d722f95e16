/*
 * Binds the video editing screen's layout to typed view fields and one click listener. Two static
 * tables describe the inflated tree: sViewsWithIds gives the slot for each view found by id, and
 * sIncludes puts the toolbar layout in slot 4. mapBindings fills a 57-slot array from the root,
 * and the private constructor passes those slots to the superclass in the order its fields expect.
 * Setting the listener marks a dirty bit and requests a rebind; executeBindings later attaches it
 * to three views. mDirtyFlags is guarded by synchronizing on this, and invalidation, pending
 * checks, lifecycle owner and rebinding are all forwarded to the nested toolbar binding.
 */
package com.example.videoedit.databinding;

import app.core.Flags;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hfbf.gyqlfg.R;

public class VeActivityVideoEditingBindingImpl extends VeActivityVideoEditingBinding  {

    /**
     * Describes the toolbar layout included under the root (slot 0). mapBindings places its
     * binding object in slot 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 1 to 3 do not appear
     * here; those views are found by tag, and their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 is the size of the bindings array and must equal the count passed to mapBindings,
        // since the highest slot used is 56.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.viterbi.common.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor casts. For example, R.id.end maps
        // to 16, and bindings[16] is the TextView passed first to the superclass.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.layout_surface_view, 6);
        sViewsWithIds.put(R.id.glsurfaceview, 7);
        sViewsWithIds.put(R.id.view_cut, 8);
        sViewsWithIds.put(R.id.rl_tuya, 9);
        sViewsWithIds.put(R.id.tv_video, 10);
        sViewsWithIds.put(R.id.rl_touch_view, 11);
        sViewsWithIds.put(R.id.text_sticker_panel, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.start, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.end, 16);
        sViewsWithIds.put(R.id.ll_trim_container, 17);
        sViewsWithIds.put(R.id.video_shoot_tip, 18);
        sViewsWithIds.put(R.id.video_thumb_listview, 19);
        sViewsWithIds.put(R.id.positionIcon, 20);
        sViewsWithIds.put(R.id.id_seekBarLayout, 21);
        sViewsWithIds.put(R.id.hsv_effect, 22);
        sViewsWithIds.put(R.id.ll_effect_container, 23);
        sViewsWithIds.put(R.id.ll_speed_container, 24);
        sViewsWithIds.put(R.id.tv_05, 25);
        sViewsWithIds.put(R.id.tv_075, 26);
        sViewsWithIds.put(R.id.tv_10, 27);
        sViewsWithIds.put(R.id.tv_15, 28);
        sViewsWithIds.put(R.id.tv_20, 29);
        sViewsWithIds.put(R.id.tv_30, 30);
        sViewsWithIds.put(R.id.info, 31);
        sViewsWithIds.put(R.id.hlv_scroll, 32);
        sViewsWithIds.put(R.id.ll_wave_content, 33);
        sViewsWithIds.put(R.id.ll_time_counter1, 34);
        sViewsWithIds.put(R.id.waveview, 35);
        sViewsWithIds.put(R.id.rl_expression, 36);
        sViewsWithIds.put(R.id.scroll_expression, 37);
        sViewsWithIds.put(R.id.ll_expression, 38);
        sViewsWithIds.put(R.id.ll_color, 39);
        sViewsWithIds.put(R.id.ll_reverse, 40);
        sViewsWithIds.put(R.id.tv_original_play, 41);
        sViewsWithIds.put(R.id.tv_reverse_play, 42);
        sViewsWithIds.put(R.id.ll_text, 43);
        sViewsWithIds.put(R.id.text_input, 44);
        sViewsWithIds.put(R.id.rv_color, 45);
        sViewsWithIds.put(R.id.tv_hint_delete, 46);
        sViewsWithIds.put(R.id.rg, 47);
        sViewsWithIds.put(R.id.rb1, 48);
        sViewsWithIds.put(R.id.rb2, 49);
        sViewsWithIds.put(R.id.rb3, 50);
        sViewsWithIds.put(R.id.rb4, 51);
        sViewsWithIds.put(R.id.rb8, 52);
        sViewsWithIds.put(R.id.rb9, 53);
        sViewsWithIds.put(R.id.rb5, 54);
        sViewsWithIds.put(R.id.rb6, 55);
        sViewsWithIds.put(R.id.rb7, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 57-entry array using both static tables, then
     * the private constructor takes over.
     */
    public VeActivityVideoEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private VeActivityVideoEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar include, which
        // onFieldChange sees as local field id 0. The casts below must follow the superclass
        // constructor's parameter order, or a ClassCastException is thrown at inflation.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (com.marvhong.videoeffect.GlVideoView) bindings[7]
            , (com.example.videoedit.view.wave02.ObservableScrollView) bindings[32]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[44]
            , (com.example.videoedit.view.TextStickerView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.example.videoedit.view.TuyaView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.example.videoedit.view.CutView) bindings[8]
            , (com.example.videoedit.view.wave02.WaveformView_1) bindings[35]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from this binding's executeBindings.
        setContainedBinding(this.include);
        // These tags only served to locate the views during mapBindings; clearing them leaves the
        // views without a binding tag.
        this.ivStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.save.setTag(null);
        // Links the root view to this binding, so a lookup from the view returns this object.
        setRootTag(root);
        // Schedules the first binding pass so the listener, still null at this point, is applied
        // once to all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4, the full-refresh bit. It lies inside the 0x6 mask
        // tested in executeBindings, so the listeners are reapplied even if no setter ran.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the toolbar binding has its
        // own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (Flags.ON == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        // The views are not touched yet; the listener only reaches them when executeBindings runs.
        // A null listener is allowed, and the views then get null as their click listener.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(Flags.ON);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the toolbar binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include registered through the count of 1 in the
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding include, int fieldId) {
        // Only a whole-object change (Flags._all) sets bit 0x1. That bit is outside the 0x6 mask,
        // so it does not reapply the listeners, although executeBindingsOn(include) still runs on
        // the next pass.
        if (fieldId == Flags._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Read-and-clear under the lock means a setter racing with this pass sets its bit again
        // for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so all three views receive the same listener instance.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 combines the listener bit 0x2 and the refresh bit 0x4. After the constructor the
        // flags are 0x4, and 0x4 & 0x6 is non-zero, so the listeners are set. After only a toolbar
        // change the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivStop.setOnClickListener(onClickListener);
            this.rlBack.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
        // Runs the toolbar binding's pending work on every pass, whichever bits were dirty.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
