/*
 * Builds and opens an image viewer for an activity by filling fields inherited from
 * OpenImage4ParseData. The constructor records the activity, its string key and a lifecycle owner.
 * addItem and addItems queue media entries, and show() marks the builder shown and calls
 * openViewer().
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.flyjingfish.openimagelib.OpenImage4ParseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageOpenBuilder extends OpenImage4ParseData {

    public ImageOpenBuilder(FragmentActivity context) {
        this(context,false);
    }

    /**
     * Debug mode and ContextHolder are set before the Activity check, so a non-Activity context
     * still updates them before the IllegalArgumentException is thrown.
     */
    public ImageOpenBuilder(Context context,boolean enableBindActivity) {
        ImageViewerConfig.getInstance().setDebug(ContextUtils.isDebuggable(context));

        ContextHolder.init(context);

        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be activity");
        }

        activity = context;

        // The context's toString() serves as its key, so each activity instance gets its own key.
        contextKey =  context.toString();

        // A LifecycleOwner context is used directly. bindActivity runs only for other activities,
        // and only when enableBindActivity is true.
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }else if(enableBindActivity){
            bindActivity(context);
        }
    }

    public static ImageOpenBuilder with(FragmentActivity context) {
        return new ImageOpenBuilder(context);
    }


    public ImageOpenBuilder addItem(String src, ImageEngine imageEngine) {
        // Wraps the source in a one-element list and delegates to addItems, so single and bulk
        // additions share one path.
        return addItems(new ArrayList<>(Collections.singletonList(new ImageUrlItem(src, imageEngine))));
    }


    public ImageOpenBuilder enableFullScreen() {
        fullScreen = true;
        return this;
    }

    public ImageOpenBuilder addItems(List<? extends MediaItem> items) {
        imageItems.addAll(items);
        return this;
    }


    // A second call only fails in debuggable builds.
    public void show() {
        // In a non-debuggable build a repeat call falls through and opens the viewer again.
        if (!shown){
            shown = true;
        }else if (ContextUtils.isDebuggable(activity)){
            throw new UnsupportedOperationException("不可以多次调用 show 方法");
        }
        openViewer();
    }

}
