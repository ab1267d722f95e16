/*
 * Exposes the four TextViews of the activity_user_personal_information_list layout (llUserBase,
 * llUserDevice, llUserId and llUserWork) with one bindable click listener, which the subclass
 * shares across all four. Static inflate and bind overloads build or attach the binding. They fill
 * in DataBindingUtil's default component when none is given and always name the same layout id.
 * The abstract setOnClickListener is the route by which a listener reaches the views;
 * getOnClickListener just returns the stored field.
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

public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView llUserBase;

  @NonNull
  public final TextView llUserDevice;

  @NonNull
  public final TextView llUserId;

  @NonNull
  public final TextView llUserWork;

  /**
   * Writing this public field directly does not mark the binding dirty. The four TextViews keep
   * their previous listener until setOnClickListener is called.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The four TextViews arrive in the order base, device, id, work and are stored without checks.
   * They share a type, so a swapped argument would compile unnoticed.
   */
  public ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llUserBase,
      TextView llUserDevice,
      TextView llUserId,
      TextView llUserWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUserBase = llUserBase;
    this.llUserDevice = llUserDevice;
    this.llUserId = llUserId;
    this.llUserWork = llUserWork;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Shortest route: no parent and the default component.
   */
  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent may be null, in which case attachToParent has no effect.
   */
  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet both non-deprecated inflate overloads that take a parent end here.
   */
  @NonNull
  @Deprecated
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, parent, attachToParent, component);
  }

  /**
   * Parentless variant; the one-argument inflate arrives here.
   */
  @NonNull
  @Deprecated
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind chooses the binding by layout id, and the cast assumes the view matches.
   */
  @Deprecated
  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPersonalInformationListBinding)bind(component, view, R.layout.activity_user_personal_information_list);
  }
}
