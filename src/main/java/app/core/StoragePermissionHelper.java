package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Helper for storage-related permissions.
 */
public class StoragePermissionHelper extends PermissionHelper {

    // region Managed Storage (Android 11+) 

    /**
     * Creates an intent to open "Allow approved apps all files access" settings.
     * <p>
     * This intent opens the system settings screen where the user can allow this apps to access all files on devices
     * running Android 11 (API level 30) or higher. <b>Important!</b> Use with the {@code android.permission.MANAGE_EXTERNAL_STORAGE}
     * permission.
     *
     * @param context the context to resolve package name or fallbacks
     * @return the intent to manage all files access
     */
    @RequiresApi(Build.VERSION_CODES.R)
    public static Intent createManageStorageIntent(@NonNull Context context) {
        // Fallback chain: the per-app all-files screen with the package URI, then the general
        // all-files screen, then app details.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        Uri packageUri = PermissionUtils.getPackageUri(context);
        intent.setData(packageUri);
        if (!PermissionUtils.isIntentAvailable(context, intent)) {
            // The general screen gets no package data.
            intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }
        if (!PermissionUtils.isIntentAvailable(context, intent)) {
            // This last fallback is returned without an availability check.
            intent = SettingsIntents.getAppDetailsIntent(context);
        }
        return intent;
    }

    /**
     * Checks if the application has the "Allow approved apps all files access" permission required to access ALL files on
     * the device running Android 11 (API level 30) or greater.
     *
     * @return true if the app is an external storage manager
     */
    @RequiresApi(Build.VERSION_CODES.R)
    public static boolean isManageExternalStorage() {
        return Environment.isExternalStorageManager();
    }

    /**
     * Checks if legacy external storage mode is enabled (for Android 10).
     *
     * @return true if external storage is in legacy mode
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static boolean isLegacyStorage() {
        return Environment.isExternalStorageLegacy();
    }

    // endregion

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        // MANAGE_EXTERNAL_STORAGE is granted on a settings screen, not by a runtime dialog, so no
        // rationale is shown.
        if (PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            return false;
        }
        return super.shouldShowRationale(activity, permission);
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Before Android 6 permissions are granted at install, so this counts as granted.
            if (!VersionUtils.isAndroid6()) return true;
            
            // Android 11+ needs all-files access. Android 10 needs legacy storage plus read and
            // write. Android 9 and below need read and write.
            if (VersionUtils.isAndroid11()) {
                // Android 11+
                return isManageExternalStorage();
            } else if (VersionUtils.isAndroid10()) {
                // Android 10
                if (isLegacyStorage()) {
                    return PermissionUtils.isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            PermissionUtils.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // Android 10 outside legacy mode always reports not granted, even with read and
                // write granted.
                return false;
            } else {
                // Android 9 and below
                return PermissionUtils.isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        PermissionUtils.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return super.isGranted(context, permission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // The all-files settings screen only exists on Android 11+, and
            // createManageStorageIntent requires it.
            if (!VersionUtils.isAndroid11()) {
                return SettingsIntents.getAppDetailsIntent(context);
            } else {
                return createManageStorageIntent(context);
            }
        }
        return super.getSettingsIntent(context, permission);
    }
}
