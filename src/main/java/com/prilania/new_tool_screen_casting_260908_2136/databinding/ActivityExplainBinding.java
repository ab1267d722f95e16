/*
 * Exposes the activity_explain layout's views as final fields, plus one bindable click listener.
 * Instances come from an inflate overload that builds the layout or from bind on an existing view.
 * Overloads without a component pass DataBindingUtil's default component. Setting the listener is
 * left abstract for the concrete subclass, and getOnClickListener returns the last stored value.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfbf.gyqlfg.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityExplainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvBtn;

  /**
   * Null until setOnClickListener stores a value. getOnClickListener reads it back unchanged.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The fields are assigned once here and never reassigned.
   */
  public ActivityExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivBack, LinearLayout linearLayout5,
      StatusBarView statusBarView, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.linearLayout5 = linearLayout5;
    this.statusBarView = statusBarView;
    this.tvBtn = tvBtn;
  }

  /**
   * The implementation in this document records the change and gives the listener to ivBack and
   * tvBtn on its next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with the activity_explain layout id. The new view joins
    // parent only when attachToParent is true.
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, null, false, component);
  }

  public static ActivityExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build, and the result is cast to this type.
    return (ActivityExplainBinding)bind(component, view, R.layout.activity_explain);
  }
}
