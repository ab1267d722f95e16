/*
 * Exposes the fourteen views of the activity_transcribe layout as final, non-null fields, plus one
 * bindable click listener. Static factories either inflate that layout or wrap a view that was
 * already inflated. Every inflate and bind overload passes DataBindingUtil's default component
 * unless the caller supplies one, and each ends in ViewDataBinding with the activity_transcribe
 * layout id. The listener field is meant to change only through the abstract setOnClickListener,
 * which a subclass implements to push the value onto the views. getOnClickListener just reads the
 * field back, so it returns null until a listener is set.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hfbf.gyqlfg.R;
import com.viterbi.common.widget.view.TimerTextView;

public abstract class ActivityTranscribeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout heng;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout shu;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TimerTextView tvTime;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Receives views that a subclass has already located and only stores them; _localFieldCount goes
   * to ViewDataBinding unchanged. The three ImageViews and the five TextViews share a type, so
   * passing two of them in swapped order would compile and silently mislabel the fields.
   */
  public ActivityTranscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      LinearLayout heng,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView ivBack,
      LinearLayout llStart,
      LinearLayout shu,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvStatus1,
      TextView tvStatus2,
      TimerTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.heng = heng;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.llStart = llStart;
    this.shu = shu;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with no parent and delegates to the deprecated two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When parent is given, the root takes its layout params from it even if attachToParent is
   * false. When parent is null, attachToParent has no effect.
   */
  @NonNull
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet both public inflate overloads that take a parent end here. The
   * component is typed as Object and handed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscribeBinding>inflateInternal(inflater, R.layout.activity_transcribe, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with parent null and attachToParent false, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscribeBinding>inflateInternal(inflater, R.layout.activity_transcribe, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_transcribe hierarchy instead of inflating a new
   * one.
   */
  public static ActivityTranscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id passed here. The cast therefore
    // holds only if view is the root of activity_transcribe.
    return (ActivityTranscribeBinding)bind(component, view, R.layout.activity_transcribe);
  }
}
