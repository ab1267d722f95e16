/*
 * Extends the app's string helper class, so its static members are reachable under this name too.
 * It adds one shared shutter-click sound, built on first use.
 */
package com.fensavo.edit.utils;

import android.content.Context;
import android.media.MediaActionSound;

/** The camera and montage module's string helpers: the app's, plus the camera's shutter sound. */
public class VTBVvbStringUtils extends com.prilania.new_tool_screen_casting_260908_2136.utils.VTBVvbStringUtils {
    private static MediaActionSound shutter;

    /** The camera's shutter sound, after a picture is saved. */
    public static synchronized void playerScanWav(Context context) {
        // Created on the first call only; synchronized keeps two threads from each building one.
        if (shutter == null) {
            shutter = new MediaActionSound();
        }
        shutter.play(MediaActionSound.SHUTTER_CLICK);
    }
}
