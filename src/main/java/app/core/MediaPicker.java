package app.core;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * The app's media picker, handed on to PictureSelector's gallery: setMediaType first (it opens the
 * gallery model), then the limits; setResultCallback shows the picker.
 */
public class MediaPicker {
    private final Context context;
    private PictureSelectionModel model;

    private MediaPicker(Context context) {
        this.context = context;
    }

    public static MediaPicker create(Context context) {
        return new MediaPicker(context);
    }

    public MediaPicker setMediaType(MediaType type) {
        model = PictureSelector.create(context).openGallery(type == MediaType.VIDEO ? SelectMimeType.ofVideo() : SelectMimeType.ofImage());
        return this;
    }

    /** longer videos are not listed */
    public MediaPicker setVideoMaxSecond(int seconds) {
        model.setFilterVideoMaxSecond(seconds);
        return this;
    }

    public MediaPicker setSpanCount(int count) {
        model.setImageSpanCount(count);
        return this;
    }

    public MediaPicker setMaxSelectNum(int n) {
        model.setMaxSelectNum(n);
        return this;
    }

    public MediaPicker setMinSelectNum(int n) {
        model.setMinSelectNum(n);
        return this;
    }

    /** the picker compresses only with a compress engine: false leaves it without one */
    public MediaPicker setCompressEnabled(boolean enabled) {
        if (!enabled) model.setCompressEngine((CompressFileEngine) null);
        return this;
    }

    public MediaPicker setImageEngine(ImageEngine engine) {
        model.setImageEngine(engine);
        return this;
    }

    public void setResultCallback(OnMediaResultCallback<LocalMedia> callback) {
        model.forResult(callback);
    }
}
