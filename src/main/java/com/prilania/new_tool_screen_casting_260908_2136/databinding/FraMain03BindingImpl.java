/*
 * Applies one click listener to clAddImg and the six text views tvFormat, tvResolution, tvBit,
 * tvFrameRate, tvName and tvChange of a ScrollView-rooted layout. The constructor maps a 10-slot
 * array, passes the typed views to FraMain03Binding and forces a first pass through invalidateAll.
 * setOnClickListener ORs in dirty bit 0x1 under the instance lock and requests a rebind.
 * executeBindings takes and clears the flags, then pushes the listener to all seven views if bit
 * 0x1 or 0x2 was set. ivRes and container never receive a listener.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hfbf.gyqlfg.R;

public class FraMain03BindingImpl extends FraMain03Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only ivRes (slot 8) and container (slot 9) are found by id. Slots 1 to 7 are found through
   * their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_res, 8);
    sViewsWithIds.put(R.id.container, 9);
  }
  // views
  @NonNull
  private final android.widget.ScrollView rootLayout;

  public FraMain03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 is the root ScrollView, slots 1 to 7 are the clickable views and slots 8
    // and 9 are the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FraMain03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order. For example, clAddImg is slot 1, tvChange
    // is slot 7 and tvResolution is slot 3.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Drops the binding tags from the seven tag-mapped views. ivRes and container are left alone.
    this.clAddImg.setTag(null);
    this.tvBit.setTag(null);
    this.tvChange.setTag(null);
    this.tvFormat.setTag(null);
    this.tvFrameRate.setTag(null);
    this.tvName.setTag(null);
    this.tvResolution.setTag(null);
    this.rootLayout = (android.widget.ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x2 so the first pass installs the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, and this alone passes the 0x3 mask used in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means a pass is due, so this returns true until executeBindings zeroes
        // the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is handled, the same id reported through notifyPropertyChanged. Others
    // return false.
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
      // Bit 0x1 marks the listener change, and the OR keeps a pending 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Defers the view updates to executeBindings, so several quick calls are applied once, with
    // the last listener winning.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so there is nothing to react to and the result is always false.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes the flags and resets them under one lock. A setter firing during the updates below
        // leaves its bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all seven views
    // receive the listener, a null one included.
    if ((dirtyFlags & 0x3L) != 0) {
        this.clAddImg.setOnClickListener(onClickListener);
        this.tvFormat.setOnClickListener(onClickListener);
        this.tvResolution.setOnClickListener(onClickListener);
        this.tvBit.setOnClickListener(onClickListener);
        this.tvFrameRate.setOnClickListener(onClickListener);
        this.tvName.setOnClickListener(onClickListener);
        this.tvChange.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
