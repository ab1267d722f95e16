// Stand-in for OpenImage's (not served) OpenImage4ParseData: the viewer builder's state under its
// obfuscated names; OooOO0O() opens OpenImageActivity with the items.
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
    /** the activity */
    public Context OooO00o_14;
    /** its key */
    public String OooO00o_26;
    public LifecycleOwner OooO00o_19;
    /** full screen */
    public boolean OooO0oO_2;
    /** shown */
    public boolean OooO0oo_2;
    /** the items */
    public final ArrayList<Serializable> OooO00o_28 = new ArrayList<>();

    /** Follows an activity without a lifecycle: forgets it once it is destroyed. */
    public void OooOOo(Context context) {
        Application app = ((Activity) context).getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityDestroyed(Activity a) {
                if (a == OooO00o_14) {
                    OooO00o_14 = null;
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
    public void OooOO0O() {
        if (OooO00o_14 == null) return;
        OooO00o_14.startActivity(new Intent(OooO00o_14, OpenImageActivity.class)
                .putExtra("items", OooO00o_28).putExtra("fullScreen", OooO0oO_2));
    }
}
