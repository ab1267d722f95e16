/*
 * Finishes a shared-element exit transition and then, on newer Android versions, opens
 * FixAndroid12BugActivity with a scene transition. When the transition ends, it detaches itself
 * from the activity, may start that activity, clears the listener's transitionHolder and notifies
 * the listener. It then releases the context, so each instance serves a single transition.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.flyjingfish.openimagelib.FixAndroid12BugActivity;

import java.util.List;

public class ImageSharedElementCallback extends SharedElementCallback {
    public Context context;
    public Listener listener;

    public ImageSharedElementCallback(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void openFullscreenWithTransition() {
        // Runs only above Android R when OpenImageConfig has animation on; the context must be an
        // Activity here, since it is cast for the scene animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && OpenImageConfig.getInstance().isAnimated()) {
            Intent intent = new Intent(context, FixAndroid12BugActivity.class);
            Bundle options = ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle();
            context.startActivity(intent, options);
        }
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedSnapshots) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedSnapshots);

        Activity activity = ContextUtils.asActivity(context);
        if (activity != null) {
            // Unregisters this callback first, so later transitions of the same activity do not
            // call it again.
            activity.setExitSharedElementCallback(null);
            openFullscreenWithTransition();
        }

        if (listener.transitionHolder != null) {
            listener.transitionHolder.clear();
        }

        listener.onEnd();
        // The context is dropped after the end callback; openFullscreenWithTransition must not be
        // called on this instance afterwards.
        context = null;
    }
}
