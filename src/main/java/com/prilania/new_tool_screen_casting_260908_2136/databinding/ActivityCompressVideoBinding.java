/*
 * Exposes the views of the activity_compress_video layout as final fields, plus one bindable click
 * listener that the screen shares. Callers get an instance in one of two ways: an inflate overload
 * builds the layout, or bind wraps a view that is already inflated. Every overload that omits a
 * component passes DataBindingUtil's default component on to ViewDataBinding. The listener setter
 * is abstract, so storing the listener and pushing it onto the views is done by the concrete
 * subclass. getOnClickListener only reads the stored field.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfbf.gyqlfg.R;
import com.marvhong.videoeffect.GlVideoView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityCompressVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBit;

  @NonNull
  public final ConstraintLayout clFbl;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView duration;

  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlSurfaceView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFbl;

  /**
   * Holds the listener last passed to setOnClickListener and is null until one is set.
   * getOnClickListener returns it unchanged.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored as is in its matching final field, so no field changes after
   * construction. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBit, ConstraintLayout clFbl, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, TextView duration, GlVideoView glsurfaceview,
      ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19,
      ImageView imageView20, ImageView ivBack, ImageView ivPlay, RelativeLayout rlSurfaceView,
      SeekBar seekBar, TextView spend, StatusBarView statusBarView, TextView tvBit,
      TextView tvChange, TextView tvFbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBit = clBit;
    this.clFbl = clFbl;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.duration = duration;
    this.glsurfaceview = glsurfaceview;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.rlSurfaceView = rlSurfaceView;
    this.seekBar = seekBar;
    this.spend = spend;
    this.statusBarView = statusBarView;
    this.tvBit = tvBit;
    this.tvChange = tvChange;
    this.tvFbl = tvFbl;
  }

  /**
   * The implementation in this document stores the listener in mOnClickListener, marks it dirty
   * and requests a rebind. The views therefore receive it on the next binding pass, not at the
   * moment of the call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with a null parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the layout and returns its binding as
    // this type, and the new view joins parent only when attachToParent is true.
    return ViewDataBinding.<ActivityCompressVideoBinding>inflateInternal(inflater, R.layout.activity_compress_video, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToParent set to false.
    return ViewDataBinding.<ActivityCompressVideoBinding>inflateInternal(inflater, R.layout.activity_compress_video, null, false, component);
  }

  public static ActivityCompressVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompressVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityCompressVideoBinding)bind(component, view, R.layout.activity_compress_video);
  }
}
