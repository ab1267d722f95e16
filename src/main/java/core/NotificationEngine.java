/*
 * A single factory method, so callers choose the notification's content.
 */
package core;

import android.app.Notification;

/** Makes the notification the recording service shows while it runs in the foreground. */
public interface NotificationEngine {
    Notification createNotification();
}
