/*
 * Typed handle for the activity_link layout: it exposes the back image, the list and the
 * empty-state text as final fields, and it holds one bindable click listener. The static inflate
 * and bind methods all pass R.layout.activity_link to the data binding library, which returns the
 * concrete subclass that fills these fields. Callers then give a listener to setOnClickListener,
 * and the subclass applies it to the views on the next binding pass.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hfbf.gyqlfg.R;

/**
 * Abstract, so the constructor call and the setter live in the implementation; the view fields are
 * set once in the constructor and never change afterwards.
 */
public abstract class ActivityLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvNoContent;

  /**
   * Holds the last listener passed to setOnClickListener and stays null until one is set;
   * getOnClickListener reads it back as stored.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rcList,
      TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcList = rcList;
    this.tvNoContent = tvNoContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Both short forms fill in the library's default binding component and delegate to the
   * deprecated overloads below.
   */
  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkBinding>inflateInternal(inflater, R.layout.activity_link, parent, attachToParent, component);
  }

  /**
   * With no parent the root is inflated detached, so layout parameters that need a parent are not
   * resolved here.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkBinding>inflateInternal(inflater, R.layout.activity_link, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_link instead of creating new views.
   */
  public static ActivityLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkBinding)bind(component, view, R.layout.activity_link);
  }
}
