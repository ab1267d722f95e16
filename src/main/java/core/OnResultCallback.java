package core;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** PictureSelector's OnResultCallbackListener under PictureUtils' name. */
public interface OnResultCallback<T> extends OnResultCallbackListener<T> {
}
