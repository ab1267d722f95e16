/*
 * Typed handle for the activity_screen layout. It holds a back image, a play image, six clickable
 * text controls, a ljsbName text, and a spend2, seekBar2 and duration2 group. The eight clickable
 * views share one bindable click listener. inflate and bind pass R.layout.activity_screen to the
 * data binding library, which creates the concrete subclass; that subclass fills the twelve final
 * fields in its constructor and applies the listener during binding passes.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hfbf.gyqlfg.R;

public abstract class ActivityScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration2;

  @NonNull
  public final ImageView ivBack;

  /**
   * These six are typed TextView; together with ivBack and ivPlay they are the eight views that
   * get the shared click listener.
   */
  @NonNull
  public final TextView ivBackward;

  @NonNull
  public final TextView ivDecrease;

  @NonNull
  public final TextView ivFastForward;

  @NonNull
  public final TextView ivIncrease;

  @NonNull
  public final TextView ivOff;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView ivRefresh;

  /**
   * ljsbName, spend2, seekBar2 and duration2 get nothing from a binding pass; any text or seek
   * handling is set outside this binding.
   */
  @NonNull
  public final TextView ljsbName;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView spend2;

  /**
   * Holds the listener for all eight clickable views; it stays null until setOnClickListener is
   * called, and getOnClickListener returns it as stored.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Arguments follow the alphabetical field order, not the slot order, and the subclass's casts
   * rely on that order.
   */
  public ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration2,
      ImageView ivBack,
      TextView ivBackward,
      TextView ivDecrease,
      TextView ivFastForward,
      TextView ivIncrease,
      TextView ivOff,
      ImageView ivPlay,
      TextView ivRefresh,
      TextView ljsbName,
      SeekBar seekBar2,
      TextView spend2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration2 = duration2;
    this.ivBack = ivBack;
    this.ivBackward = ivBackward;
    this.ivDecrease = ivDecrease;
    this.ivFastForward = ivFastForward;
    this.ivIncrease = ivIncrease;
    this.ivOff = ivOff;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
    this.ljsbName = ljsbName;
    this.seekBar2 = seekBar2;
    this.spend2 = spend2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The short forms supply the library's default binding component and end at inflateInternal with
   * R.layout.activity_screen.
   */
  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, null, false, component);
  }

  /**
   * Binds an existing activity_screen root view rather than inflating a new one.
   */
  public static ActivityScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScreenBinding)bind(component, view, R.layout.activity_screen);
  }
}
