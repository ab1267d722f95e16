/*
 * Keeps the application context in a static field; init must run before anything reads context.
 */
package app.core;

import android.content.Context;

/** The application context, for code without one. */
public final class ContextHolder {
    public static Context context;

    public static void init(Context c) {
        // Storing the application context means no activity is held here.
        context = c.getApplicationContext();
    }
}
