/*
 * Abstract data binding for the ve_activity_video_editing layout. It holds one final reference per
 * id'd view, holds the included toolbar as its own ViewToolbarBinding, and holds one bindable
 * click listener. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * gets the concrete VeActivityVideoEditingBindingImpl from DataBinderMapperImpl. That subclass
 * supplies the constructor arguments and implements setOnClickListener, and callers then read the
 * public view fields directly.
 */
package com.example.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.example.videoedit.view.CutView;
import com.example.videoedit.view.TextStickerView;
import com.example.videoedit.view.TuyaView;
import com.example.videoedit.view.wave02.ObservableScrollView;
import com.example.videoedit.view.wave02.WaveformView_1;
import com.marvhong.videoeffect.GlVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VeActivityVideoEditingBinding extends ViewDataBinding {
    @NonNull
    public final TextView end;
    @NonNull
    public final GlVideoView glsurfaceview;
    @NonNull
    public final ObservableScrollView hlvScroll;
    @NonNull
    public final HorizontalScrollView hsvEffect;
    @NonNull
    public final LinearLayout idSeekBarLayout;
    /**
     * A binding for an included layout rather than a plain View; the toolbar's own views are
     * reached through this object.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final RelativeLayout info;
    @NonNull
    public final ImageView ivStop;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RelativeLayout layoutSurfaceView;
    @NonNull
    public final LinearLayout llColor;
    @NonNull
    public final LinearLayout llEffectContainer;
    @NonNull
    public final LinearLayout llExpression;
    @NonNull
    public final LinearLayout llReverse;
    @NonNull
    public final LinearLayout llSpeedContainer;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final LinearLayout llTimeCounter1;
    @NonNull
    public final LinearLayout llTrimContainer;
    @NonNull
    public final LinearLayout llWaveContent;
    /**
     * Mutable, unlike the view fields, and read back by getOnClickListener. The mapper's
     * BrIdStrings names id 1 "OnClickListener", the bindable variable that this field holds.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    @NonNull
    public final ImageView positionIcon;
    @NonNull
    public final SeekBar progress;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RadioButton rb5;
    @NonNull
    public final RadioButton rb6;
    @NonNull
    public final RadioButton rb7;
    @NonNull
    public final RadioButton rb8;
    @NonNull
    public final RadioButton rb9;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlExpression;
    @NonNull
    public final RelativeLayout rlTouchView;
    @NonNull
    public final RelativeLayout rlTuya;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final TextView save;
    @NonNull
    public final HorizontalScrollView scrollExpression;
    @NonNull
    public final TextView start;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final TextStickerView textStickerPanel;
    @NonNull
    public final TextView tv05;
    @NonNull
    public final TextView tv075;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv15;
    @NonNull
    public final TextView tv20;
    @NonNull
    public final TextView tv30;
    @NonNull
    public final TextView tvHintDelete;
    @NonNull
    public final TextView tvOriginalPlay;
    @NonNull
    public final TextView tvReversePlay;
    /**
     * Typed TuyaView, not TextView, even though it shares the tv prefix with the TextView fields.
     */
    @NonNull
    public final TuyaView tvVideo;
    @NonNull
    public final TextView videoShootTip;
    @NonNull
    public final RecyclerView videoThumbListview;
    @NonNull
    public final CutView viewCut;
    @NonNull
    public final WaveformView_1 waveview;

    /**
     * Abstract, so the concrete binding decides how the listener reaches the views.
     * getOnClickListener only reads mOnClickListener, so the getter reflects a value only if the
     * implementation assigns that field.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Every field is assigned once from the parameter with the same name; obj is the binding
     * component and i the local field count passed to ViewDataBinding. There are thirteen
     * TextView, twelve LinearLayout and nine RadioButton parameters, so a caller that swaps two of
     * the same type still compiles and wires the wrong views. The parameter order also puts
     * layoutSurfaceView before linearLayout2, unlike the field order.
     */
    public VeActivityVideoEditingBinding(Object obj, View view, int i, TextView end, GlVideoView glsurfaceview, ObservableScrollView hlvScroll, HorizontalScrollView hsvEffect, LinearLayout idSeekBarLayout, ViewToolbarBinding include, RelativeLayout info, ImageView ivStop, LinearLayout layout, RelativeLayout layoutSurfaceView, LinearLayout linearLayout2, LinearLayout llColor, LinearLayout llEffectContainer, LinearLayout llExpression, LinearLayout llReverse, LinearLayout llSpeedContainer, LinearLayout llText, LinearLayout llTimeCounter1, LinearLayout llTrimContainer, LinearLayout llWaveContent, ImageView positionIcon, SeekBar progress, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioButton rb6, RadioButton rb7, RadioButton rb8, RadioButton rb9, RadioGroup rg, RelativeLayout rlBack, RelativeLayout rlExpression, RelativeLayout rlTouchView, RelativeLayout rlTuya, RecyclerView rvColor, TextView save, HorizontalScrollView scrollExpression, TextView start, EditText textInput, TextStickerView textStickerPanel, TextView tv05, TextView tv075, TextView tv10, TextView tv15, TextView tv20, TextView tv30, TextView tvHintDelete, TextView tvOriginalPlay, TextView tvReversePlay, TuyaView tvVideo, TextView videoShootTip, RecyclerView videoThumbListview, CutView viewCut, WaveformView_1 waveview) {
        super(obj, view, i);
        this.end = end;
        this.glsurfaceview = glsurfaceview;
        this.hlvScroll = hlvScroll;
        this.hsvEffect = hsvEffect;
        this.idSeekBarLayout = idSeekBarLayout;
        this.include = include;
        this.info = info;
        this.ivStop = ivStop;
        this.layout = layout;
        this.linearLayout2 = linearLayout2;
        this.layoutSurfaceView = layoutSurfaceView;
        this.llColor = llColor;
        this.llEffectContainer = llEffectContainer;
        this.llExpression = llExpression;
        this.llReverse = llReverse;
        this.llSpeedContainer = llSpeedContainer;
        this.llText = llText;
        this.llTimeCounter1 = llTimeCounter1;
        this.llTrimContainer = llTrimContainer;
        this.llWaveContent = llWaveContent;
        this.positionIcon = positionIcon;
        this.progress = progress;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.rb7 = rb7;
        this.rb8 = rb8;
        this.rb9 = rb9;
        this.rg = rg;
        this.rlBack = rlBack;
        this.rlExpression = rlExpression;
        this.rlTouchView = rlTouchView;
        this.rlTuya = rlTuya;
        this.rvColor = rvColor;
        this.save = save;
        this.scrollExpression = scrollExpression;
        this.start = start;
        this.textInput = textInput;
        this.textStickerPanel = textStickerPanel;
        this.tv05 = tv05;
        this.tv075 = tv075;
        this.tv10 = tv10;
        this.tv15 = tv15;
        this.tv20 = tv20;
        this.tv30 = tv30;
        this.tvHintDelete = tvHintDelete;
        this.tvOriginalPlay = tvOriginalPlay;
        this.tvReversePlay = tvReversePlay;
        this.tvVideo = tvVideo;
        this.videoShootTip = videoShootTip;
        this.videoThumbListview = videoThumbListview;
        this.viewCut = viewCut;
        this.waveview = waveview;
    }

    /**
     * Uses DataBindingUtil's default component; viewGroup supplies layout params for the root, and
     * z says whether the root is attached to it.
     */
    @NonNull
    public static VeActivityVideoEditingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VeActivityVideoEditingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds because DataBinderMapperImpl returns VeActivityVideoEditingBindingImpl
        // for this layout id. If the inflated root's tag is not
        // "layout/ve_activity_video_editing_0" the mapper throws IllegalArgumentException, and
        // with no tag it throws RuntimeException.
        return (VeActivityVideoEditingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ve_activity_video_editing, viewGroup, z, obj);
    }

    @NonNull
    public static VeActivityVideoEditingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VeActivityVideoEditingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attach, the root comes back detached and its layout params are not
        // resolved against any container.
        return (VeActivityVideoEditingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ve_activity_video_editing, null, false, obj);
    }

    public static VeActivityVideoEditingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeActivityVideoEditingBinding bind(@NonNull View view, @Nullable Object obj) {
        // For a view tree already inflated from this layout; the mapper's tag checks still apply,
        // so a root without a tag throws "view must have a tag".
        return (VeActivityVideoEditingBinding) ViewDataBinding.bind(obj, view, R.layout.ve_activity_video_editing);
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns the field as stored; it is null until something assigns mOnClickListener.
        return this.mOnClickListener;
    }
}
