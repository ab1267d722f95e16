/*
 * Formats the present moment: one stamp for file names, one for the date watermark, and the raw
 * epoch milliseconds. Each call builds its own SimpleDateFormat.
 */
package com.fensavo.edit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /** A file-name stamp of now, to the millisecond, e.g. 20240501_134502123. */
    public static String getNowDate() {
        // Locale.US keeps the digits ASCII in file names whatever the device locale.
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }

    public static long currentDateParserLong() {
        // Milliseconds since the epoch.
        return System.currentTimeMillis();
    }

    /** Now as the date watermark shows it, e.g. 2024-05-01 13:45. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }
}
