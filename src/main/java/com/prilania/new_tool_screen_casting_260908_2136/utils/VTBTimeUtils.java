/*
 * Turns times into text or into a number using fixed patterns; a new formatter is made on each
 * call, so nothing is shared between calls.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /** e.g. "2024-05-01 13:45" */
    public static String formatDateTime(long millis) {
        // Uses the device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** the current time as a number yyyyMMddHHmmss, for file names */
    public static long currentDateParserLong() {
        // Locale.US keeps the digits ASCII so parseLong can read them; the 14 digits fit well
        // within a long.
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
    }
}
