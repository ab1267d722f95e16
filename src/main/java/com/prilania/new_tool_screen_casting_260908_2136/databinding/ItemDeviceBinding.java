/*
 * Declares the two text views and the inflate and bind entry points for the item_device layout. It
 * holds two bindable values, a nullable AppStatus device and a boolean isSelected, which
 * subclasses set through the abstract setters. Every inflate overload reaches inflateInternal, and
 * every bind overload reaches ViewDataBinding.bind, each with R.layout.item_device and either the
 * given component or DataBindingUtil's default.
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
import app.core.AppStatus;
import com.hfbf.gyqlfg.R;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelected;

  /**
   * Null until setDevice is called. getDevice returns this value as stored.
   */
  @Bindable
  protected AppStatus mDevice;

  /**
   * Defaults to false until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * tvName and tvSelected arrive already cast by the subclass. _localFieldCount is the number of
   * observable fields to track.
   */
  public ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  public abstract void setDevice(@Nullable AppStatus device);

  @Nullable
  public AppStatus getDevice() {
    return mDevice;
  }

  public abstract void setIsSelected(boolean isSelected);

  /**
   * Reports only the value last stored. It does not read the state of any view.
   */
  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root has no container layout
    // params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the tree is added to parent, and the binding wraps the layout root.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id determines which binding class is created for the inflated tree.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  /**
   * Expects the root view of an already inflated item_device layout.
   */
  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for this layout id is an ItemDeviceBinding.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
