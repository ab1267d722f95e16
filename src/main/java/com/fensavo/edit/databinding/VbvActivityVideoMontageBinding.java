/*
 * Binding for the montage screen layout: it exposes six views, one of them a PlayerView, plus one
 * bindable click listener. The static inflate and bind methods resolve through
 * R.layout.vbv_activity_video_montage; the subclass supplies the views and applies the listener.
 */
package com.fensavo.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.fensavo.edit.widget.view.PlayerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fensavo.edit.R;

/**
 * Concrete view lookup and listener wiring are in VbvActivityVideoMontageBindingImpl.
 */
public abstract class VbvActivityVideoMontageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvSave;

  /**
   * Read by getOnClickListener; set only through the subclass's setOnClickListener, which also
   * schedules the rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Views are assigned by position, so callers must pass them in exactly this order.
   */
  public VbvActivityVideoMontageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExchange,
      ImageView ivOne,
      ImageView ivPlay,
      ImageView ivTwo,
      PlayerView playerView,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExchange = ivExchange;
    this.ivOne = ivOne;
    this.ivPlay = ivPlay;
    this.ivTwo = ivTwo;
    this.playerView = playerView;
    this.tvSave = tvSave;
  }

  /**
   * Takes effect on the next binding pass, when it is given to five of the six views; playerView
   * gets none.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component and no parent; the other overloads add a parent or an explicit
   * component.
   */
  @NonNull
  public static VbvActivityVideoMontageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityVideoMontageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityVideoMontageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoMontageBinding>inflateInternal(inflater, R.layout.vbv_activity_video_montage, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VbvActivityVideoMontageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoMontageBinding>inflateInternal(inflater, R.layout.vbv_activity_video_montage, null, false, component);
  }

  /**
   * For a root already inflated from this layout; a wrong root tag makes the mapper throw.
   */
  public static VbvActivityVideoMontageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoMontageBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityVideoMontageBinding)bind(component, view, R.layout.vbv_activity_video_montage);
  }
}
