/*
 * Exposes the activity_image layout's views, including a RecyclerView, as final fields, plus one
 * bindable click listener. Callers get an instance from an inflate overload that builds the layout
 * or from bind on an existing view. When no component is given, DataBindingUtil's default
 * component is filled in. Setting the listener is abstract and left to a subclass, and
 * getOnClickListener only returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hfbf.gyqlfg.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRes;

  @NonNull
  public final ImageView ivTp;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last listener stored by the subclass's setter, and is null before any listener is
   * set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Each view argument goes into its final field once, and the fields are not reassigned
   * afterwards.
   */
  public ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivBack, ImageView ivRes, ImageView ivTp,
      LinearLayout linearLayout8, RecyclerView rcList, StatusBarView statusBarView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivRes = ivRes;
    this.ivTp = ivTp;
    this.linearLayout8 = linearLayout8;
    this.rcList = rcList;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach: it delegates to the two-argument form, which passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the activity_image layout id. attachToParent decides
    // whether the new view is added to parent.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to create, and the result is cast to this
    // type.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
