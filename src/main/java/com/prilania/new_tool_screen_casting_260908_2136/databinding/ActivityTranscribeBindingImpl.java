/*
 * Implements the transcribe binding. The constructor locates all fifteen layout views in one pass,
 * hands fourteen of them to the parent fields, keeps the root for itself and schedules a first
 * bind. The click listener is the only bound value. setOnClickListener or setVariable stores it
 * and sets a bit in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings
 * clears the flags and attaches the same listener to ivBack, tvStatus1, tvStatus2, shu, heng and
 * llStart. Every read and write of the flags happens under the instance lock, so a set on one
 * thread and a bind pass on another do not lose bits.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hfbf.gyqlfg.R;

public class ActivityTranscribeBindingImpl extends ActivityTranscribeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array, from tv_time at 7 to container at 14. Slots 0 to
   * 6 are not listed here; mapBindings fills them from the tagged views, which are the ones that
   * get setTag(null) and a click listener below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.iv2, 8);
    sViewsWithIds.put(R.id.tv2, 9);
    sViewsWithIds.put(R.id.iv3, 10);
    sViewsWithIds.put(R.id.tv3, 11);
    sViewsWithIds.put(R.id.iv1, 12);
    sViewsWithIds.put(R.id.tv1, 13);
    sViewsWithIds.put(R.id.container, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * 15 is the size of the bindings array, one more than the highest slot 14, so every id-mapped
   * and tagged slot fits.
   */
  public ActivityTranscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityTranscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor: for example, bindings[14] becomes
    // container and bindings[7] becomes tvTime. The 0 is the count of observed fields, since
    // nothing here is observed.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.viterbi.common.widget.view.TimerTextView) bindings[7]
        );
    // Clearing the tags once the views are mapped leaves each view's tag free for other use. Only
    // the tagged slots 1 to 6 and the root carry one.
    this.heng.setTag(null);
    this.ivBack.setTag(null);
    this.llStart.setTag(null);
    this.shu.setTag(null);
    this.tvStatus1.setTag(null);
    this.tvStatus2.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones starting value with 0x2. It
    // also queues the first bind, which attaches the current listener, still null at this point.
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
    notifyPropertyChanged(4);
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
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Either bit, from a new listener (0x1) or a full rebind (0x2), reassigns the listener on all
    // six views. A null listener is passed through to them as null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivBack.setOnClickListener(onClickListener);
        this.tvStatus1.setOnClickListener(onClickListener);
        this.tvStatus2.setOnClickListener(onClickListener);
        this.shu.setOnClickListener(onClickListener);
        this.heng.setOnClickListener(onClickListener);
        this.llStart.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
