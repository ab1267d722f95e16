/*
 * Concrete binding for the montage layout: mapBindings fills a 7-slot array from the root, the
 * constructor casts slots into the parent's six view fields and the root, and executeBindings
 * gives the click listener to every bound view but the player. Dirty bits work as in the camera
 * binding: 0x1 for a new listener, 0x2 for a full refresh.
 */
package com.fensavo.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.R;

public class VbvActivityVideoMontageBindingImpl extends VbvActivityVideoMontageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * playerView has only an id and sits in slot 6; slots 0..5 are the root and the five views that
   * take the listener.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public VbvActivityVideoMontageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VbvActivityVideoMontageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers are not in field order, e.g. ivPlay is slot 1 and ivExchange slot 3; each cast
    // must match its slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.fensavo.edit.widget.view.PlayerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.ivExchange.setTag(null);
    this.ivOne.setTag(null);
    this.ivPlay.setTag(null);
    this.ivTwo.setTag(null);
    this.tvSave.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the initial listener state, possibly null, is applied.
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
    // Only variable id 1, OnClickListener, is accepted.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and zeroed together, so a setOnClickListener during the pass is not lost: it
    // sets a bit for the following pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0x3L) != 0) {
        this.ivPlay.setOnClickListener(onClickListener);
        this.ivOne.setOnClickListener(onClickListener);
        this.ivExchange.setOnClickListener(onClickListener);
        this.ivTwo.setOnClickListener(onClickListener);
        this.tvSave.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
