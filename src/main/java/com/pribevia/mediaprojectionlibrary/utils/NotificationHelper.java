/*
 * Creates notification builders that post to one low-importance channel, and registers that
 * channel before every build on Android 8 and later.
 */
package com.pribevia.mediaprojectionlibrary.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** Builders for the recording service's notification, on this module's channel. */
public class NotificationHelper {
    private static final String CHANNEL_ID = "vbmp_screen_recording";
    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /** A builder titled title with the small icon icon, on a channel made on first use. */
    public NotificationCompat.Builder createSystem(String title, int icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an existing channel id again changes only its name, so the last title
            // given becomes the channel's name.
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID).setContentTitle(title).setSmallIcon(icon);
    }
}
