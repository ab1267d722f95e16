/*
 * Declares the typed view fields and the single bindable click listener for the camera screen
 * layout, plus static inflate and bind entry points that all lead into ViewDataBinding with
 * R.layout.vbv_activity_camera_a. A concrete subclass resolves the views, passes them to the
 * constructor and applies the listener; callers inflate or bind once, then set the listener, which
 * reaches every clickable view on the next binding pass.
 */
package com.fensavo.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fensavo.edit.widget.view.CameraIndicator;
import com.otaliastudios.cameraview.CameraView;
import com.viterbi.common.widget.view.TimerTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fensavo.edit.R;

/**
 * View lookup and listener wiring are left to VbvActivityCameraABindingImpl, which the module's
 * mapper constructs for this layout.
 */
public abstract class VbvActivityCameraABinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final LinearLayout clProportion;

  @NonNull
  public final TextView filter;

  @NonNull
  public final CameraIndicator indicator;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv34;

  @NonNull
  public final ImageView iv916;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final HorizontalScrollView layout_2;

  @NonNull
  public final ImageView light;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView point;

  @NonNull
  public final ImageView proportion;

  @NonNull
  public final TextView repair;

  @NonNull
  public final TextView reversal;

  /**
   * take is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View take;

  @NonNull
  public final TimerTextView time;

  @NonNull
  public final TextView wDate;

  @NonNull
  public final TextView wDiv;

  @NonNull
  public final TextView wPosition;

  @NonNull
  public final LinearLayout watermark;

  /**
   * Holds the last listener passed to setOnClickListener; the subclass writes it and
   * getOnClickListener reads it.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Each argument fills the field of the same name; _localFieldCount goes to ViewDataBinding, and
   * the subclass passes 0.
   */
  public VbvActivityCameraABinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera,
      LinearLayout clProportion,
      TextView filter,
      CameraIndicator indicator,
      ImageView iv11,
      ImageView iv34,
      ImageView iv916,
      ImageView ivBack,
      ImageView ivFull,
      HorizontalScrollView layout_2,
      ImageView light,
      LinearLayout llEffectContainer,
      ImageView pic,
      TextView point,
      ImageView proportion,
      TextView repair,
      TextView reversal,
      View take,
      TimerTextView time,
      TextView wDate,
      TextView wDiv,
      TextView wPosition,
      LinearLayout watermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.clProportion = clProportion;
    this.filter = filter;
    this.indicator = indicator;
    this.iv11 = iv11;
    this.iv34 = iv34;
    this.iv916 = iv916;
    this.ivBack = ivBack;
    this.ivFull = ivFull;
    this.layout_2 = layout_2;
    this.light = light;
    this.llEffectContainer = llEffectContainer;
    this.pic = pic;
    this.point = point;
    this.proportion = proportion;
    this.repair = repair;
    this.reversal = reversal;
    this.take = take;
    this.time = time;
    this.wDate = wDate;
    this.wDiv = wDiv;
    this.wPosition = wPosition;
    this.watermark = watermark;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so it is applied
   * on the next binding pass, not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with no parent, using the default component held by DataBindingUtil.
   */
  @NonNull
  public static VbvActivityCameraABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a parent supply layout params; attachToParent decides whether the root is also added to
   * it.
   */
  @NonNull
  public static VbvActivityCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root through the
    // mapper.
    return ViewDataBinding.<VbvActivityCameraABinding>inflateInternal(inflater, R.layout.vbv_activity_camera_a, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VbvActivityCameraABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityCameraABinding>inflateInternal(inflater, R.layout.vbv_activity_camera_a, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the mapper rejects a root whose tag does not
   * match.
   */
  public static VbvActivityCameraABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityCameraABinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityCameraABinding)bind(component, view, R.layout.vbv_activity_camera_a);
  }
}
