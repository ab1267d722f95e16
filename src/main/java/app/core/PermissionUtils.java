/*
 * Static permission helpers: the app's package URI, whether any activity answers an intent, a name
 * comparison that accepts null, and the grant check.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class PermissionUtils {
    public static Uri getPackageUri(Context context) {
        // A package named x.y gives the URI package:x.y.
        return Uri.parse("package:" + context.getPackageName());
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        // True when at least one default-category activity resolves the intent.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean equalsPermission(String a, String b) {
        // A null first name is never equal, not even to null.
        return a != null && a.equals(b);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // Compares the context's own grant result with PERMISSION_GRANTED.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
