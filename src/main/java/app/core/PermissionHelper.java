/*
 * An instance wrapper over the Activity, PermissionUtils and SettingsIntents, so callers can ask
 * about one permission through a single object.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Asks the platform about one permission. */
public class PermissionHelper {
    public boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public boolean isGranted(Context context, String permission) {
        return PermissionUtils.isPermissionGranted(context, permission);
    }

    /**
     * The permission argument is ignored; every call gives the app-details settings screen.
     */
    public Intent getSettingsIntent(Context context, String permission) {
        return SettingsIntents.getAppDetailsIntent(context);
    }
}
