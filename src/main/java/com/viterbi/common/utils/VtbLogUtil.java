/*
 * Wraps android.util.Log and passes messages through String.valueOf, so a null message is logged
 * as "null"; i uses the fixed tag VTB.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    private static final String TAG = "VTB";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
