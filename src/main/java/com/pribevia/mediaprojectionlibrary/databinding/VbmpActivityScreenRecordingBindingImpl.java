/*
 * Concrete binding for the screen-recording layout: it finds its views once, then keeps the click
 * listener of the four option rows in step with the bound variable. A setter records a change by
 * setting a bit in mDirtyFlags and asking for a rebind, and executeBindings later takes and clears
 * the flags under the lock and reapplies the listener. Bit 0x1 marks a new listener and 0x2 a full
 * invalidation, so the mask 0x3 covers both cases.
 */
package com.pribevia.mediaprojectionlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.mediaprojectionlibrary.R;

public class VbmpActivityScreenRecordingBindingImpl extends VbmpActivityScreenRecordingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.sw_audio, 6);
    sViewsWithIds.put(R.id.sw_screnn, 7);
    sViewsWithIds.put(R.id.textView2, 8);
    sViewsWithIds.put(R.id.tv_channels, 9);
    sViewsWithIds.put(R.id.tv_bit, 10);
    sViewsWithIds.put(R.id.tv_sampling, 11);
    sViewsWithIds.put(R.id.textView, 12);
    sViewsWithIds.put(R.id.tv_frame, 13);
    sViewsWithIds.put(R.id.start, 14);
  }
  // views
  @NonNull
  private final android.widget.ScrollView rootLayout;

  public VbmpActivityScreenRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count, one more than the highest index, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private VbmpActivityScreenRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Switch) bindings[6]
        , (android.widget.Switch) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (com.viterbi.common.widget.view.TimerTextView) bindings[5]
        );
    // Clears the binding tags now that these views have been found.
    this.con04.setTag(null);
    this.con05.setTag(null);
    this.con06.setTag(null);
    this.con07.setTag(null);
    this.rootLayout = (android.widget.ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x2, replacing the all-ones starting value, and schedules the first
    // binding.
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
    // Only this variable id is handled; any other id returns false, so the caller can tell the
    // value was not applied.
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
      // Bit 0x1 tells executeBindings that the listener changed; the rebind is only scheduled
      // here, not run.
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
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a setter that runs during the binding
        // sets its bit again and triggers another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: after only setOnClickListener the flags are 0x1, 0x1 & 0x3 is nonzero, and all four
    // rows get the same listener, with null clearing theirs.
    if ((dirtyFlags & 0x3L) != 0) {
        this.con04.setOnClickListener(onClickListener);
        this.con05.setOnClickListener(onClickListener);
        this.con06.setOnClickListener(onClickListener);
        this.con07.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
