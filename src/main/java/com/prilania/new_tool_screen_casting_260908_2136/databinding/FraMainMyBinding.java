/*
 * Declares the four clickable text views and the inflate and bind entry points for the fra_main_my
 * layout, with listener handling left to FraMainMyBindingImpl. Every inflate path ends in
 * inflateInternal, and every bind path ends in ViewDataBinding.bind, with R.layout.fra_main_my and
 * a given or default component. The one bindable property, mOnClickListener, is read through
 * getOnClickListener.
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

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView llAgreement;

  @NonNull
  public final TextView llInfoList;

  @NonNull
  public final TextView llPrivacy;

  @NonNull
  public final TextView llShareList;

  /**
   * A direct assignment skips the dirty bit that setOnClickListener raises, so the views would not
   * pick it up on their own.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The four text views arrive already cast from the subclass's bindings array. _localFieldCount
   * is 0 there.
   */
  public FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llAgreement,
      TextView llInfoList,
      TextView llPrivacy,
      TextView llShareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgreement = llAgreement;
    this.llInfoList = llInfoList;
    this.llPrivacy = llPrivacy;
    this.llShareList = llShareList;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1 and schedules a pass that applies
   * it to all four text views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the tree is added to parent. The binding still wraps the layout
   * root.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which binding class wraps the inflated views.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fra_main_my layout.
   */
  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a FraMainMyBinding.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
