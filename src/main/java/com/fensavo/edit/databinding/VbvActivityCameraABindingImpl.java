/*
 * Turns the camera layout's root into the concrete binding: mapBindings walks the view tree into a
 * 24-slot array, the private constructor casts each slot into the parent's fields, and the
 * listener is then pushed to twelve clickable views. Changes are tracked as dirty bits under this
 * object's lock: setOnClickListener sets 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears them.
 */
package com.fensavo.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.R;

public class VbvActivityCameraABindingImpl extends VbvActivityCameraABinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no bound expression, mapped to slots 13..23; slots 0..12 are the root and
   * the views that take the listener.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera, 13);
    sViewsWithIds.put(R.id.cl_proportion, 14);
    sViewsWithIds.put(R.id.iv_full, 15);
    sViewsWithIds.put(R.id.iv_916, 16);
    sViewsWithIds.put(R.id.iv_34, 17);
    sViewsWithIds.put(R.id.iv_11, 18);
    sViewsWithIds.put(R.id.time, 19);
    sViewsWithIds.put(R.id.layout_2, 20);
    sViewsWithIds.put(R.id.ll_effect_container, 21);
    sViewsWithIds.put(R.id.watermark, 22);
    sViewsWithIds.put(R.id.indicator, 23);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public VbvActivityCameraABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the slot count: the 13 slots 0..12 plus the 11 id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  /**
   * Argument order must match the parent constructor and each index must match the view's slot; a
   * mismatch fails with ClassCastException or binds the wrong view.
   */
  private VbvActivityCameraABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (com.fensavo.edit.widget.view.CameraIndicator) bindings[23]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.HorizontalScrollView) bindings[20]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[10]
        , (com.viterbi.common.widget.view.TimerTextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[22]
        );
    // Tags are cleared once the views are found, leaving them free.
    this.filter.setTag(null);
    this.ivBack.setTag(null);
    this.light.setTag(null);
    this.pic.setTag(null);
    this.point.setTag(null);
    this.proportion.setTag(null);
    this.repair.setTag(null);
    this.reversal.setTag(null);
    this.take.setTag(null);
    this.wDate.setTag(null);
    this.wDiv.setTag(null);
    this.wPosition.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces the first binding pass even before any listener is set.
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
    // 1 is the OnClickListener id named in BrIdStrings; any other id is refused with false.
    if (1 == variableId) {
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
      // Bit 0x1 marks the listener as changed; notifyPropertyChanged(1) then tells registered
      // property callbacks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here, so no field change ever asks for a rebind.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a change made during the pass sets fresh bits for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Every view gets the same listener, so the click handler must tell the views apart itself,
    // e.g. by id; a null listener removes it from all twelve.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivBack.setOnClickListener(onClickListener);
        this.light.setOnClickListener(onClickListener);
        this.proportion.setOnClickListener(onClickListener);
        this.reversal.setOnClickListener(onClickListener);
        this.wPosition.setOnClickListener(onClickListener);
        this.wDiv.setOnClickListener(onClickListener);
        this.wDate.setOnClickListener(onClickListener);
        this.pic.setOnClickListener(onClickListener);
        this.filter.setOnClickListener(onClickListener);
        this.take.setOnClickListener(onClickListener);
        this.point.setOnClickListener(onClickListener);
        this.repair.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
