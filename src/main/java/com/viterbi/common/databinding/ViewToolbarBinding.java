/*
 * Gives typed access to the title bar layout's back image, right image and title text, and builds
 * a binding from that layout. Every inflate overload ends in inflateInternal with view_toolbar,
 * and the short forms supply the default binding component. bind wraps a view already inflated
 * from that layout. Subclasses pass the three views in through the constructor.
 */
package com.viterbi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Base binding for view_toolbar, the title bar included by other layouts. It has no variables.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The three views arrive in the order back, right, title, and _localFieldCount goes unchanged to
   * the base.
   */
  public ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, ImageView ivTitleRight, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  /**
   * The view must be the root of a view_toolbar layout, since the lookup uses that layout id.
   */
  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
