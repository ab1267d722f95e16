/*
 * Concrete binding for activity_play: it maps a seventeen-slot view array into the inherited
 * fields. On every binding pass whose dirty mask is set, it applies the one stored click listener
 * to the five clickable image views. setOnClickListener sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings swaps the mask to zero under the object lock, so a change made during a
 * pass triggers another pass rather than being dropped.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hfbf.gyqlfg.R;

public class ActivityPlayBindingImpl extends ActivityPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eleven views found only by id take slots 6 to 16; slots 1 to 5 are the tagged image views and
   * slot 0 is the root FrameLayout, which is why mapBindings is asked for 17 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.constraintLayout2, 6);
    sViewsWithIds.put(R.id.rl_surface_view, 7);
    sViewsWithIds.put(R.id.glsurfaceview, 8);
    sViewsWithIds.put(R.id.spend, 9);
    sViewsWithIds.put(R.id.seek_bar, 10);
    sViewsWithIds.put(R.id.duration, 11);
    sViewsWithIds.put(R.id.constraintLayout3, 12);
    sViewsWithIds.put(R.id.rl_surface_view2, 13);
    sViewsWithIds.put(R.id.spend2, 14);
    sViewsWithIds.put(R.id.seek_bar2, 15);
    sViewsWithIds.put(R.id.duration2, 16);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public ActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image views map as ivBack 1, ivPlay 2, imageView20 3, ivPlay2 4 and imageView21 5. A
    // cast that does not match the layout's view type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (com.marvhong.videoeffect.GlVideoView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.SeekBar) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        );
    // Only the five views that receive the listener carry a tag, and each tag is cleared once
    // mapping has found the view.
    this.imageView20.setTag(null);
    this.imageView21.setTag(null);
    this.ivBack.setTag(null);
    this.ivPlay.setTag(null);
    this.ivPlay2.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is set, so the scheduled pass sees fully built views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the one variable; returning false for any other id lets a caller that tries several
    // bindings see that this one declined.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for property changes hear about id 4 before the views are rebound.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are bound (the local field count is 0), so this never asks for a
    // rebind.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: after construction the mask is 0x2, and 0x2 & 0x3 is non-zero, so all five views
    // get the listener, which is null until set. Setting null later puts null on all five.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivBack.setOnClickListener(onClickListener);
        this.ivPlay.setOnClickListener(onClickListener);
        this.imageView20.setOnClickListener(onClickListener);
        this.ivPlay2.setOnClickListener(onClickListener);
        this.imageView21.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
