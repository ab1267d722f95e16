/*
 * Writes each message to the Android log at debug level, always under the tag app.core.
 */
package app.core;

import android.util.Log;

public final class Log2 {
    public static void d(String message) {
        Log.d("app.core", message);
    }
}
