/*
 * Checks the Android API level at runtime; each method is true on the named release or any later
 * one, by comparing SDK_INT with Build.VERSION_CODES.
 */
package app.core;

import android.os.Build;

public final class VersionUtils {
    public static boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
