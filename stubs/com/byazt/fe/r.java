// Stand-in for the ad SDK's (not served) logger: a type shell that logs to logcat.
package com.byazt.fe;

import android.util.Log;

public class r {
    public static void yn(Throwable t) {
        Log.w("r", t);
    }

    public static void l(String tag, String message) {
        Log.i(tag, message);
    }
}
