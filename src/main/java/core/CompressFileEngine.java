package core;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/** PictureSelector's CompressFileEngine with PictureUtils' listener type. */
public interface CompressFileEngine extends com.luck.picture.lib.engine.CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnCompressListener call);

    @Override
    default void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        onStartCompress(context, source, call::onCallback);
    }
}
