/*
 * Declares the typed view fields and the inflate and bind entry points for the fra_main_03 layout,
 * with listener handling left to FraMain03BindingImpl. All inflate overloads end in
 * inflateInternal, and all bind overloads end in ViewDataBinding.bind, with R.layout.fra_main_03
 * and a given or default component. The fields cover a clickable FrameLayout, six text views, an
 * ImageView named ivRes and a second FrameLayout named container. Of these, only clAddImg and the
 * text views receive the bound listener.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hfbf.gyqlfg.R;

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clAddImg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivRes;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvFrameRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResolution;

  /**
   * Use setOnClickListener to change it. A direct write raises no dirty bit, so the views keep the
   * previous listener.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies views already cast from its bindings array. _localFieldCount counts the
   * observable fields, and FraMain03BindingImpl passes 0.
   */
  public FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clAddImg,
      FrameLayout container,
      ImageView ivRes,
      TextView tvBit,
      TextView tvChange,
      TextView tvFormat,
      TextView tvFrameRate,
      TextView tvName,
      TextView tvResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddImg = clAddImg;
    this.container = container;
    this.ivRes = ivRes;
    this.tvBit = tvBit;
    this.tvChange = tvChange;
    this.tvFormat = tvFormat;
    this.tvFrameRate = tvFrameRate;
    this.tvName = tvName;
    this.tvResolution = tvResolution;
  }

  /**
   * The implementation stores the listener, sets bit 0x1 and schedules a pass that applies it to
   * clAddImg and the six text views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns whatever was last stored, which is null until a listener is set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the tree is added to parent, but the binding returned still wraps
   * the layout root.
   */
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which binding type is built for the inflated views.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fra_main_03 layout.
   */
  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout id is a FraMain03Binding.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
