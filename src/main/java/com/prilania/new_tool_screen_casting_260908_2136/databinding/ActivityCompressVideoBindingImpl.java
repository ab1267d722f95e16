/*
 * Concrete binding for activity_compress_video: it finds the layout's views once and then keeps
 * six of them pointed at the shared click listener. The constructor maps the view tree into a
 * 21-slot array, hands the slots to the parent's fields, and calls invalidateAll to schedule the
 * first pass. setVariable and setOnClickListener record changes as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock, and it
 * reapplies the listener when either bit is set.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hfbf.gyqlfg.R;

public class ActivityCompressVideoBindingImpl extends ActivityCompressVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.statusBarView, 7);
    sViewsWithIds.put(R.id.constraintLayout, 8);
    sViewsWithIds.put(R.id.rl_surface_view, 9);
    sViewsWithIds.put(R.id.glsurfaceview, 10);
    sViewsWithIds.put(R.id.constraintLayout2, 11);
    sViewsWithIds.put(R.id.spend, 12);
    sViewsWithIds.put(R.id.seek_bar, 13);
    sViewsWithIds.put(R.id.duration, 14);
    sViewsWithIds.put(R.id.imageView17, 15);
    sViewsWithIds.put(R.id.tv_fbl, 16);
    sViewsWithIds.put(R.id.imageView18, 17);
    sViewsWithIds.put(R.id.imageView16, 18);
    sViewsWithIds.put(R.id.tv_bit, 19);
    sViewsWithIds.put(R.id.imageView19, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityCompressVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the number of slots, one more than the highest index used, which is 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityCompressVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (com.marvhong.videoeffect.GlVideoView) bindings[10]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.SeekBar) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (com.viterbi.common.widget.view.StatusBarView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        );
    // Once mapping is done, the tags of slots 1 to 6 and of the root are reset to null.
    this.clBit.setTag(null);
    this.clFbl.setTag(null);
    this.imageView20.setTag(null);
    this.ivBack.setTag(null);
    this.ivPlay.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvChange.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the listener is applied at least once even while it is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It replaces any pending bits instead of adding to them,
        // and executeBindings reacts to 0x1 and 0x2 the same way.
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
    // Only variable id 4, the listener id also sent by notifyPropertyChanged, is accepted. Any
    // other id changes nothing and returns false. A non-listener object passed with id 4 fails the
    // cast with ClassCastException.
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
      // Bit 0x1 marks the listener as changed. The lock keeps this write from interleaving with
      // executeBindings while it reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying the flags and then zeroing them under the lock means a listener set during a
        // pass leaves a fresh bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is
    // non-zero, so all six views get the listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.clBit.setOnClickListener(onClickListener);
        this.clFbl.setOnClickListener(onClickListener);
        this.imageView20.setOnClickListener(onClickListener);
        this.ivBack.setOnClickListener(onClickListener);
        this.ivPlay.setOnClickListener(onClickListener);
        this.tvChange.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
