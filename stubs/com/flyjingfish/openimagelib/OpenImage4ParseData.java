// Stand-in for OpenImage's (not served) OpenImage4ParseData: the viewer builder's state;
// openViewer() opens OpenImageActivity with the items.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;
import java.util.ArrayList;

public class OpenImage4ParseData {
    public Context activity;
    public String contextKey;
    public LifecycleOwner lifecycleOwner;
    public boolean fullScreen;
    public boolean shown;
    public final ArrayList<Serializable> imageItems = new ArrayList<>();

    /** Follows an activity without a lifecycle: forgets it once it is destroyed. */
    public void bindActivity(Context context) {
        Application app = ((Activity) context).getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    activity = null;
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }

            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        });
    }

    /** Opens the viewer. */
    public void openViewer() {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, OpenImageActivity.class)
                .putExtra("items", imageItems).putExtra("fullScreen", fullScreen));
    }
}
