/*
 * Binds one device row: the name text follows the device held in mDevice, and the marker view
 * shows only while mIsSelected is true. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears all bits under the
 * lock and updates only the views whose bits are set. Bit 0x1 is the device, 0x2 the selection,
 * and 0x4 is the full bind that invalidateAll sets.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hfbf.gyqlfg.R;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds three views: index 0 is the root layout, and 1 and 2 are the two text
    // views handed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views.
    this.tvName.setTag(null);
    this.tvSelected.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues a first full bind, so both views are set on the first pass even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 2 is the one setDevice reports through notifyPropertyChanged, and id 3 the one
    // setIsSelected reports; any other id is refused by returning false.
    if (2 == variableId) {
      setDevice((app.core.AppStatus) variable);
    }
    else if (3 == variableId) {
      setIsSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable app.core.AppStatus device) {
    this.mDevice = device;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.core.AppStatus device = mDevice;
    boolean isSelected = mIsSelected;

    // 0x5 covers the device bit and the full-bind bit. Example: after only setIsSelected(true) the
    // flags are 0x2, so 0x2 & 0x5 is 0 and the name is left alone, while 0x2 & 0x6 is 2 and the
    // marker becomes visible.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null device clears the name text.
        this.tvName.setText(device == null ? null : device.getDetails().getFriendlyName());
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.tvSelected.setVisibility(isSelected ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
