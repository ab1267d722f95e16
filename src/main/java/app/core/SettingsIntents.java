/*
 * Builds the intent that opens this app's details page in system settings, using PermissionUtils'
 * package URI.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public final class SettingsIntents {
    public static Intent getAppDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, PermissionUtils.getPackageUri(context));
    }
}
