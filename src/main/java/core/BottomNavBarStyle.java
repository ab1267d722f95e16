package core;

/** PictureSelector's BottomNavBarStyle with PictureUtils' setter names (bar, preview text, count). */
public class BottomNavBarStyle extends com.luck.picture.lib.style.BottomNavBarStyle {
    public void setBottomNavBarColor(int color) {
        setBottomNarBarBackgroundColor(color);
    }

    public void setTextColor(int color) {
        setBottomPreviewSelectTextColor(color);
    }

    public void setNormalTextColor(int color) {
        setBottomPreviewNormalTextColor(color);
    }

    public void setCompleteTextColor(int color) {
        setBottomSelectNumTextColor(color);
    }

    public void setCompleteNormalTextColor(int color) {
        setBottomEditorTextColor(color);
    }

    public void setCompleteEnabled(boolean enabled) {
        setCompleteCountTips(enabled);
    }
}
