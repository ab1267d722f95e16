/*
 * Configuration storage; Default opens the named private shared preferences once at construction.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public interface ConfigStore {
    /** Kept in the app's shared preferences of the given name. */
    class Default implements ConfigStore {
        public final SharedPreferences prefs;

        public Default(Context context, String name) {
            // MODE_PRIVATE keeps the file readable by this app only.
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }
}
