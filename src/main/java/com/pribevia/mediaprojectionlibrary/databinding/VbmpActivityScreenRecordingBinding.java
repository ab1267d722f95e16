/*
 * Holds typed references to the views of the screen-recording layout and the click listener bound
 * to them, and offers the static entry points that inflate or wrap that layout. Every inflate and
 * bind overload ends in inflateInternal or bind with this layout's resource id, and passes the
 * default binding component when none is given. The subclass that those library calls return fills
 * the fields and reacts to setOnClickListener. The view fields are final and set once in the
 * constructor, so a binding always refers to the views of the one tree it was made for.
 */
package com.pribevia.mediaprojectionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pribevia.mediaprojectionlibrary.R;
import com.viterbi.common.widget.view.TimerTextView;

public abstract class VbmpActivityScreenRecordingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout con04;

  @NonNull
  public final LinearLayout con05;

  @NonNull
  public final LinearLayout con06;

  @NonNull
  public final LinearLayout con07;

  @NonNull
  public final TextView start;

  @NonNull
  public final Switch swAudio;

  @NonNull
  public final Switch swScrenn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSampling;

  @NonNull
  public final TimerTextView tvTime;

  /**
   * Last listener passed to setOnClickListener, read by the subclass when it rebinds and by
   * getOnClickListener; null until one is set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Receives the views the subclass has already looked up, in the order the subclass passes them;
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  public VbmpActivityScreenRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout con04,
      LinearLayout con05,
      LinearLayout con06,
      LinearLayout con07,
      TextView start,
      Switch swAudio,
      Switch swScrenn,
      TextView textView,
      TextView textView2,
      TextView tvBit,
      TextView tvChannels,
      TextView tvFrame,
      TextView tvSampling,
      TimerTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con04 = con04;
    this.con05 = con05;
    this.con06 = con06;
    this.con07 = con07;
    this.start = start;
    this.swAudio = swAudio;
    this.swScrenn = swScrenn;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvBit = tvBit;
    this.tvChannels = tvChannels;
    this.tvFrame = tvFrame;
    this.tvSampling = tvSampling;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the listener, mark it as changed and schedule a rebind instead of
   * touching the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbmpActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static VbmpActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbmpActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VbmpActivityScreenRecordingBinding>inflateInternal(inflater, R.layout.vbmp_activity_screen_recording, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VbmpActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbmpActivityScreenRecordingBinding>inflateInternal(inflater, R.layout.vbmp_activity_screen_recording, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new one.
   */
  public static VbmpActivityScreenRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbmpActivityScreenRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbmpActivityScreenRecordingBinding)bind(component, view, R.layout.vbmp_activity_screen_recording);
  }
}
