/*
 * Serves as the process-wide application object. The constructor publishes the instance for static
 * access, and onCreate copies the app's label and icon into AppConfigInfo. A lifecycle callback
 * keeps a list of live activities, and exit finishes every activity in that list.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.viterbi.common.utils.AppConfigInfo;
import com.viterbi.common.utils.VtbLogUtil;

import java.util.ArrayList;
import java.util.List;

/** The application base: keeps the running activities so exit() can close them all. */
public class VTBApplication extends Application {
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public VTBApplication() {
        // Set when the system constructs the application, so getInstance returns null only before
        // then.
        instance = this;
    }

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfigInfo.APP_NAME = getApplicationInfo().loadLabel(getPackageManager()).toString();
        // A zero icon means none is declared, so the default in AppConfigInfo stays.
        if (getApplicationInfo().icon != 0) {
            AppConfigInfo.app_icon = getApplicationInfo().icon;
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added on create and removed on destroy, so the list holds exactly
                // the activities not yet destroyed.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Called once the user agrees to the privacy terms; this build bundles no third-party SDK. */
    public void initThirdSdk() {
        VtbLogUtil.i("initThirdSdk: no third-party SDK to initialise");
    }

    public void exit() {
        // Iterates a copy because destroy callbacks can remove from the live list, which would
        // disturb a loop over it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
