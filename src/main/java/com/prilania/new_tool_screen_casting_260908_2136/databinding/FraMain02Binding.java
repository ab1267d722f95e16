/*
 * Declares the typed view fields and the inflate and bind entry points for the fra_main_02 layout.
 * Listener storage and application are left to FraMain02BindingImpl. The inflate overloads all
 * reach inflateInternal, and the bind overloads reach ViewDataBinding.bind, each with
 * R.layout.fra_main_02 and either a given component or DataBindingUtil's default. Besides the
 * clickable text views, the binding exposes two RecyclerViews and a FrameLayout named container,
 * none of which receive a listener here.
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
import androidx.recyclerview.widget.RecyclerView;
import com.hfbf.gyqlfg.R;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final TextView compress;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ll1;

  @NonNull
  public final TextView ll2;

  @NonNull
  public final TextView ll3;

  @NonNull
  public final TextView ll4;

  @NonNull
  public final TextView play;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RecyclerView rcList2;

  /**
   * Read through getOnClickListener. Writing it directly bypasses the dirty bit that
   * setOnClickListener raises.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Views arrive already cast by the subclass. _localFieldCount is the number of observable fields
   * to track, and FraMain02BindingImpl passes 0.
   */
  public FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compress,
      FrameLayout container,
      TextView ll1,
      TextView ll2,
      TextView ll3,
      TextView ll4,
      TextView play,
      RecyclerView rcList,
      RecyclerView rcList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compress = compress;
    this.container = container;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.play = play;
    this.rcList = rcList;
    this.rcList2 = rcList2;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1 and schedules a pass that applies
   * it to six text views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the last stored listener, which may be null if none was ever set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the inflated tree is also added to parent. The returned binding
   * still wraps the layout root.
   */
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fixed layout id decides which binding class is instantiated for the inflated tree.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fra_main_02 layout.
   */
  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is a FraMain02Binding.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
