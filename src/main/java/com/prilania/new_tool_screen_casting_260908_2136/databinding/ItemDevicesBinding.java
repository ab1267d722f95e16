/*
 * Declares the binding for the item_devices layout: the tvDevice view, a bindable click listener,
 * and static inflate and bind methods that all end in the data-binding library's inflateInternal
 * or bind for that one layout. The inflate and bind calls without a component use the default
 * binding component, while the other variants take one explicitly. The implementation class
 * supplies setOnClickListener, which stores the listener and schedules a rebind.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hfbf.gyqlfg.R;

public abstract class ItemDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDevice;

  /**
   * Written by setOnClickListener; getOnClickListener returns the value last set, or null if none
   * was set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDevice = tvDevice;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with parent null it is
    // inflated without any parent's layout params.
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, null, false, component);
  }

  public static ItemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_devices.
    return (ItemDevicesBinding)bind(component, view, R.layout.item_devices);
  }
}
