/*
 * Typed handle for the activity_manage layout. It exposes a back image, a title text, a no-content
 * text and a recycler list, plus one bindable click listener. The static inflate overloads and
 * bind pass R.layout.activity_manage to the data binding library, which returns the concrete
 * subclass. That subclass fills the final fields in its constructor and later moves the listener
 * onto the back image during a binding pass.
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

public abstract class ActivityManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Parameter order follows the alphabetical field order, not the slot order; the subclass maps
   * slot 3 to noContent and slot 2 to tvTitle, so changing the order here means changing every
   * cast in the subclass too.
   */
  public ActivityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView noContent,
      RecyclerView rcList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.noContent = noContent;
    this.rcList = rcList;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored field without any rebind; the result is null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shorter inflate overloads reach this one with the default binding component; the parent
   * only supplies layout parameters unless attachToParent is true.
   */
  @NonNull
  @Deprecated
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageBinding>inflateInternal(inflater, R.layout.activity_manage, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageBinding>inflateInternal(inflater, R.layout.activity_manage, null, false, component);
  }

  public static ActivityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManageBinding)bind(component, view, R.layout.activity_manage);
  }
}
