package core;

/** PictureSelector's TitleBarStyle with PictureUtils' setter name. */
public class TitleBarStyle extends com.luck.picture.lib.style.TitleBarStyle {
    public void setTitleBarBackgroundColor(int color) {
        setTitleBackgroundColor(color);
    }
}
