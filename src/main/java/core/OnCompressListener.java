package core;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/** PictureSelector's OnKeyValueResultCallbackListener (source, compressed path) under PictureUtils' name. */
public interface OnCompressListener extends OnKeyValueResultCallbackListener {
}
