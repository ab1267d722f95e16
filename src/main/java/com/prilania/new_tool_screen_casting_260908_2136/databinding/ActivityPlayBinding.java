/*
 * Typed handle for the activity_play layout, which holds two parallel groups of widgets. Each
 * group has a LinearLayout, a RelativeLayout, a spend text, a seek bar and a duration text, and
 * the layout also has a GlVideoView. Five image views (ivBack, ivPlay, ivPlay2, imageView20 and
 * imageView21) are the only views a binding pass touches, and they all share one bindable click
 * listener. inflate and bind pass R.layout.activity_play to the data binding library, which
 * creates the concrete subclass that fills the sixteen final fields once in its constructor.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hfbf.gyqlfg.R;
import com.marvhong.videoeffect.GlVideoView;

public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView duration2;

  /**
   * Only exposed here; no binding pass configures this view, so any setup happens outside this
   * binding.
   */
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final RelativeLayout rlSurfaceView;

  @NonNull
  public final RelativeLayout rlSurfaceView2;

  /**
   * Neither seek bar gets a listener from the binding; any seek handling is attached outside it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView spend;

  @NonNull
  public final TextView spend2;

  /**
   * One listener receives clicks from all five image views, so it has to tell them apart by the
   * clicked view.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The argument list mirrors the field order, which is alphabetical and unrelated to the slot
   * numbers the subclass casts from; reordering it breaks those casts.
   */
  public ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout2,
      LinearLayout constraintLayout3,
      TextView duration,
      TextView duration2,
      GlVideoView glsurfaceview,
      ImageView imageView20,
      ImageView imageView21,
      ImageView ivBack,
      ImageView ivPlay,
      ImageView ivPlay2,
      RelativeLayout rlSurfaceView,
      RelativeLayout rlSurfaceView2,
      SeekBar seekBar,
      SeekBar seekBar2,
      TextView spend,
      TextView spend2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.duration = duration;
    this.duration2 = duration2;
    this.glsurfaceview = glsurfaceview;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivPlay2 = ivPlay2;
    this.rlSurfaceView = rlSurfaceView;
    this.rlSurfaceView2 = rlSurfaceView2;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.spend = spend;
    this.spend2 = spend2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All other inflate forms end here with R.layout.activity_play, and the library returns the
   * concrete subclass for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_play root instead of creating new views.
   */
  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
