package core;

/** PictureSelector's SelectMainStyle with PictureUtils' setter names (done button, grid check). */
public class SelectMainStyle extends com.luck.picture.lib.style.SelectMainStyle {
    public void setSelectEnabled(boolean enabled) {
        setSelectNumberStyle(enabled);
    }

    public void setSelectBackgroundColor(int color) {
        setAdapterCameraBackgroundColor(color);
    }

    public void setSelectedTextColor(int color) {
        setAdapterSelectTextColor(color);
    }

    public void setPreviewSelectResource(int resId) {
        setPreviewSelectBackground(resId);
    }

    public void setSelectCheckResource(int resId) {
        setSelectBackground(resId);
    }

    public void setDoneText(int resId) {
        setSelectText(resId);
    }

    public void setCompleteTextColor(int color) {
        setSelectTextColor(color);
    }
}
