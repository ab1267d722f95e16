package core;

import com.luck.picture.lib.style.PictureSelectorStyle;

/** PictureSelector's PictureSelectorStyle under PictureUtils' name. */
public class PictureSelectorUIStyle extends PictureSelectorStyle {
}
