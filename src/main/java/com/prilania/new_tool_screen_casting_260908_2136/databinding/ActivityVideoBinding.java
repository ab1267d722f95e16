/*
 * Exposes the ten views of the activity_video layout as final fields, together with a bindable
 * click listener. Among the views are a GlVideoView, a RecyclerView, a SeekBar and the duration2,
 * spend2 and tvTitle texts. Static factories inflate the layout or attach to an existing view.
 * Each ends in ViewDataBinding with this layout id, using the default component when none is
 * supplied. The listener changes only through the abstract setOnClickListener, so a concrete
 * subclass decides which views receive it; getOnClickListener returns the stored value or null.
 */
package com.prilania.new_tool_screen_casting_260908_2136.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hfbf.gyqlfg.R;
import com.marvhong.videoeffect.GlVideoView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration2;

  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivTp;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RelativeLayout rlSurfaceView;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView spend2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigning this public field bypasses the setter, so no rebind is requested and the views are
   * not updated.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The ten views are stored in the order received, so a subclass must pass them in exactly this
   * order. Swapping two same-typed arguments, such as duration2 and spend2, would compile and
   * silently mislabel them.
   */
  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration2,
      GlVideoView glsurfaceview,
      ImageView ivBack,
      ImageView ivPlay2,
      ImageView ivTp,
      RecyclerView rcList,
      RelativeLayout rlSurfaceView,
      SeekBar seekBar2,
      TextView spend2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration2 = duration2;
    this.glsurfaceview = glsurfaceview;
    this.ivBack = ivBack;
    this.ivPlay2 = ivPlay2;
    this.ivTp = ivTp;
    this.rcList = rcList;
    this.rlSurfaceView = rlSurfaceView;
    this.seekBar2 = seekBar2;
    this.spend2 = spend2;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When parent is given, the root takes its layout params from it even if attachToParent is
   * false.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload where the parent-taking inflate ends; the component is untyped.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, parent, attachToParent, component);
  }

  /**
   * Parentless deprecated overload, passing null and false.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  /**
   * Binds an already inflated activity_video view, using the default component.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of activity_video.
   */
  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
