package app.core;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** The picker's result: PictureSelector's OnResultCallbackListener under the app's name. */
public interface OnMediaResultCallback<T> extends OnResultCallbackListener<T> {
}
