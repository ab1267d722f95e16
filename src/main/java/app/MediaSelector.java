package app;

import android.content.Context;

import app.core.MediaPicker;
import app.core.MediaType;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

/** The convert tab's names for the app's picker, handed on to {@link MediaPicker}. */
public class MediaSelector {
    private final MediaPicker picker;

    private MediaSelector(Context context) {
        picker = MediaPicker.create(context);
    }

    public static MediaSelector with(Context context) {
        return new MediaSelector(context);
    }

    public MediaSelector setMimeType(MediaType type) {
        picker.setMediaType(type);
        return this;
    }

    public MediaSelector setVideoMaxSecond(int seconds) {
        picker.setVideoMaxSecond(seconds);
        return this;
    }

    public MediaSelector setSpanCount(int count) {
        picker.setSpanCount(count);
        return this;
    }

    public MediaSelector setMaxCount(int n) {
        picker.setMaxSelectNum(n);
        return this;
    }

    public MediaSelector setCompress(boolean enabled) {
        picker.setCompressEnabled(enabled);
        return this;
    }

    public MediaSelector setImageEngine(ImageEngine engine) {
        picker.setImageEngine(engine);
        return this;
    }

    public void forResult(OnMediaResultListener<LocalMedia> listener) {
        picker.setResultCallback(listener);
    }
}
