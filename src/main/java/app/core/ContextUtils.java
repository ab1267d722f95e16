/*
 * Static Android helpers for common context checks: whether the caller runs on the main looper,
 * whether a context's activity is still usable, and whether the app is debuggable.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

public class ContextUtils {

    public static boolean isMainThread(){
        return Looper.getMainLooper() ==Looper.myLooper();
    }

    /**
     * Any context that is neither an Activity nor a ContextWrapper whose direct base is an
     * Activity counts as alive. Only one wrapper level is unwrapped, so an activity two wrappers
     * deep is not checked.
     */
    public static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed(asActivity(context));
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed(asActivity(contextWrapper.getBaseContext()));
            }
            return true;
        } else {
            return true;
        }
    }

    // Treated as debuggable when the application info cannot be read.
    public static boolean isDebuggable(Context context) {
        try {
            return ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Plain cast, so a context that is not an Activity throws ClassCastException.
     */
    public static Activity asActivity(Context context) {
        return (Activity)context;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, as does one that is finishing but not yet
        // destroyed.
        return (activity == null || activity.isFinishing() || activity.isDestroyed());
    }
}
