/*
 * Lets the user tune saturation, contrast and brightness of the main image with three seek bars
 * and preview the result live. Each user drag on a bar starts an RxJava job that reads all three
 * bars, runs the shared PhotoEnhance over the main bitmap on an IO thread, and shows the result on
 * the main thread. Apply copies the preview into the activity's main bitmap; back only redisplays
 * the main bitmap. onShow must run each time the panel opens so the bars and enhancer restart from
 * the default value.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.utils.PhotoEnhance;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

// 调色板 色彩饱和度 亮度 对比度
public class PaletteFragment extends BaseEditFragment implements SeekBar.OnSeekBarChangeListener {
    public static final int INDEX = 2;
    public static final String TAG = PaletteFragment.class.getName();

    private View mainView;
    private View backBtn;
    private View applyBtn;
    public AppCompatSeekBar saturationBar;
    public AppCompatSeekBar contrastBar;
    public AppCompatSeekBar brightnessBar;
    /**
     * Bitmap on screen; it equals the main bitmap from onShow until a preview job delivers, which
     * is how applyHueImage tells whether anything changed.
     */
    private Bitmap currentBitmap;
    /**
     * Latest preview bitmap, written by the worker thread inside adjustHue.
     */
    private Bitmap hueBitmap;

    /**
     * Start value for all three bars and the enhancer, so the bars and the enhancer settings agree
     * when the panel opens.
     */
    public final int DEFAULT_PROGRESS = 127;

    private PhotoEnhance mPhotoEnhance;

    public PaletteFragment() {
    }

    public static PaletteFragment newInstance() {
        return new PaletteFragment();
    }

    /**
     * If no preview was delivered since onShow, currentBitmap is still the main bitmap and nothing
     * is replaced; either way the panel closes.
     */
    public void applyHueImage() {
        if (currentBitmap != activity.getMainBit()) {
            activity.changeMainBitmap(hueBitmap, true);
        }
        backToMain();
    }

    // 后退键 恢复原样
    @Override
    public void backToMain() {
        // Shows the main bitmap again, so an unapplied preview is dropped from the view.
        activity.mode = 0;
        activity.bottomGallery.setCurrentItem(0);
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.mainImage.setScaleEnabled(true);
    }

    /**
     * Calling setProgress from code reports fromUser as false, so resetting the bars here does not
     * start a preview job.
     */
    public void initHue() {
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS); // 设置亮度
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);

        saturationBar.setProgress(DEFAULT_PROGRESS);
        contrastBar.setProgress(DEFAULT_PROGRESS);
        brightnessBar.setProgress(DEFAULT_PROGRESS);
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);

        backBtn = mainView.findViewById(R.id.back_to_main);
        applyBtn = mainView.findViewById(R.id.apply_btn);
        saturationBar = mainView.findViewById(R.id.saturation_bar);    // 饱和度 亮度 对比度
        contrastBar = mainView.findViewById(R.id.contrast_bar);
        brightnessBar = mainView.findViewById(R.id.brightness_bar);

        backBtn.setOnClickListener(v -> {
            backToMain();
        });

        applyBtn.setOnClickListener(v -> {
            applyHueImage();
        });

        saturationBar.setOnSeekBarChangeListener(this);
        contrastBar.setOnSeekBarChangeListener(this);
        brightnessBar.setOnSeekBarChangeListener(this);

        // Must exist before initHue, which writes to it right away.
        mPhotoEnhance = new PhotoEnhance();
        initHue();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.il_fragment_edit_image_palette, null);
        return mainView;
    }


    // 三色调整
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user start a job; each move starts a separate job, which the lock in
        // adjustHue runs one after another.
        if (fromUser) {
            adjustHue();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The three passes are chained: each handleImage result becomes the input bitmap of the next
     * pass, starting from the main bitmap rather than the last preview, so settings never pile up
     * across jobs.
     */
    private void adjustHue() {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Throwable {
                // One job at a time uses the shared enhancer; each reads the bars when its turn
                // comes, so the last one to end shows the latest settings.
                synchronized (mPhotoEnhance) {
                    int saturation = saturationBar.getProgress();
                    int contrast = contrastBar.getProgress();
                    int brightness = brightnessBar.getProgress();
                    // Reset to the main bitmap on every job, because the previous job left its own
                    // output in the enhancer.
                    mPhotoEnhance.setmBitmap(activity.getMainBit());
                    mPhotoEnhance.setSaturation(saturation);
                    mPhotoEnhance.setContrast(contrast);
                    mPhotoEnhance.setBrightness(brightness);
                    Bitmap bitmap = mPhotoEnhance.handleImage(0);
                    mPhotoEnhance.setmBitmap(bitmap);
                    bitmap = mPhotoEnhance.handleImage(2);
                    mPhotoEnhance.setmBitmap(bitmap);
                    bitmap = mPhotoEnhance.handleImage(1);
                    hueBitmap = bitmap;
                    emitter.onNext(hueBitmap);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // Runs on the main thread because of observeOn, so touching the image view
                    // here is allowed.
                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // Once this differs from the main bitmap, apply will commit hueBitmap.
                        currentBitmap = bitmap;
                        activity.mainImage.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onShow() {
        activity.mode = 8;
        // Marks that no preview exists yet for this opening of the panel.
        currentBitmap = activity.getMainBit();
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Zoom is turned off while adjusting; backToMain turns it back on.
        activity.mainImage.setScaleEnabled(false);
        initHue();
    }
}
