/*
 * Declares the typed view fields and the static inflate and bind entry points for the fra_main_01
 * layout, and leaves listener handling to FraMain01BindingImpl. Every inflate overload ends in
 * inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.fra_main_01. That layout id decides which binding instance comes back. When no
 * component is given, DataBindingUtil's default component is used. The one bindable property,
 * mOnClickListener, is read through the getter here and written by the subclass setter.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hfbf.gyqlfg.R;

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final TextView llAudio;

  @NonNull
  public final TextView llExplain;

  @NonNull
  public final TextView llImage;

  @NonNull
  public final TextView llLink;

  @NonNull
  public final TextView llRecord;

  @NonNull
  public final TextView llVideo;

  /**
   * Assign through setOnClickListener. A direct write sets no dirty bit, so the views only receive
   * it on some later rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Receives views that the subclass has already cast from its bindings array. _localFieldCount is
   * the number of observable fields tracked, and FraMain01BindingImpl passes 0.
   */
  public FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDevice,
      TextView llAudio,
      TextView llExplain,
      TextView llImage,
      TextView llLink,
      TextView llRecord,
      TextView llVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDevice = flDevice;
    this.llAudio = llAudio;
    this.llExplain = llExplain;
    this.llImage = llImage;
    this.llLink = llLink;
    this.llRecord = llRecord;
    this.llVideo = llVideo;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a pass that hands it to the
   * clickable text views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the tree is also added to parent. The returned binding still wraps
   * the layout root, not parent.
   */
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Takes the component as a plain Object and forwards it with the fixed layout id.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fra_main_01 layout. The result is cast to
   * FraMain01Binding.
   */
  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout id is a FraMain01Binding.
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
