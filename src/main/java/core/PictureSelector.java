package core;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

/** PictureUtils' picker names, handed on to PictureSelector v3 (com.luck.picture.lib.basic). */
public class PictureSelector {
    private final Context context;
    private PictureSelectionModel model;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelector openGallery(int mimeType) {
        model = com.luck.picture.lib.basic.PictureSelector.create(context).openGallery(mimeType);
        return this;
    }

    public PictureSelectionCameraModel openCamera(int mimeType) {
        return com.luck.picture.lib.basic.PictureSelector.create(context).openCamera(mimeType);
    }

    public PictureSelector imageEngine(ImageEngine engine) {
        model.setImageEngine(engine);
        return this;
    }

    public PictureSelector setSelectorUIStyle(PictureSelectorStyle style) {
        model.setSelectorUIStyle(style);
        return this;
    }

    /** v3 crops only with a crop engine: false leaves it without one */
    public PictureSelector setCrop(boolean crop) {
        if (!crop) model.setCropEngine((CropFileEngine) null);
        return this;
    }

    public PictureSelector maxSelectNum(int n) {
        model.setMaxSelectNum(n);
        return this;
    }

    public PictureSelector minSelectNum(int n) {
        model.setMinSelectNum(n);
        return this;
    }

    public PictureSelector maxVideoSelectNum(int n) {
        model.setMaxVideoSelectNum(n);
        return this;
    }

    public PictureSelector minVideoSelectNum(int n) {
        model.setMinVideoSelectNum(n);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> callback) {
        model.forResult(callback);
    }
}
