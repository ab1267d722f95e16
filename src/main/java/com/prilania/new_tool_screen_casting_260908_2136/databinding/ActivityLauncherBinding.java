/*
 * Typed access to the launcher layout's four views and its bindable click listener, with static
 * entry points that inflate or wrap that layout. All inflate overloads end in inflateInternal, and
 * both bind overloads end in bind, with the launcher layout id; they use the default component
 * when none is given. The subclass that the library returns supplies setOnClickListener.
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

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final View conBg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View masker;

  @NonNull
  public final TextView skipBtn;

  /**
   * Null until setOnClickListener runs; getOnClickListener returns this value.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The fields are final, so each binding keeps the views of the one tree it was made for.
   */
  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View conBg,
      FrameLayout container,
      View masker,
      TextView skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.container = container;
    this.masker = masker;
    this.skipBtn = skipBtn;
  }

  /**
   * The subclass stores the listener and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only provides layout parameters; with true, the new root is
   * added to it.
   */
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new one.
   */
  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
