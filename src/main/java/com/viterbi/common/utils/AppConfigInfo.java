/*
 * Holds the app name and icon as mutable statics, whose defaults stand until
 * VTBApplication.onCreate replaces them.
 */
package com.viterbi.common.utils;

/** The app's name and icon (for notifications); VTBApplication fills them from the manifest. */
public class AppConfigInfo {
    public static String APP_NAME = "";
    public static int app_icon = android.R.drawable.sym_def_app_icon;
}
