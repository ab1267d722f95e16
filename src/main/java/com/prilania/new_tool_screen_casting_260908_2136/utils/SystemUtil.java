/*
 * Formats byte counts as short text and reads the free and total size of the device's data
 * partition through StatFs.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import android.os.Environment;
import android.os.StatFs;

import java.text.DecimalFormat;

public class SystemUtil {
    /**
     * Uses integer division by 1000 powers to choose the unit, then divides as float for display
     * with one decimal. For example, 1,234,567 gives 0 against a billion and 1 against a million,
     * so it prints "1.2MB", while 512 falls through to "512B". A null argument throws on unboxing.
     */
    public static String bytes2kb(Long bytes) {
        DecimalFormat format = new DecimalFormat("###.0");
        if (bytes / (1000 * 1000 * 1000) >= 1) {
            return format.format(bytes * 1.0f / (1000 * 1000 * 1000)) + "GB";
        }else if (bytes / (1000 * 1000) >= 1) {
            return format.format(bytes * 1.0f / (1000 * 1000)) + "MB";
        }
        else if (bytes / (1000) >= 1) {
            return format.format(bytes * 1.0f / (1000)) + "KB";
        }
        else {
            return bytes.toString() + "B";
        }
    }


    /**
     * Counts only blocks available to the app, so the result can be smaller than the partition's
     * raw free space.
     */
    public static long getLeftMemory() {
        // Get the absolute path of the data directory
        String SDPath = Environment.getDataDirectory().getAbsolutePath();
        // get StatFs
        StatFs stat = new StatFs(SDPath);
        // get size each block
        long blockSize = stat.getBlockSizeLong();
        // get all available block counts
        long availableBlocks = stat.getAvailableBlocksLong();
        // Calculate available capacity
        return availableBlocks * blockSize;
    }

    /**
     * Gives the full size of the same data partition, so it pairs with getLeftMemory, for example
     * to show space used.
     */
    public static long getMemoryTotal(){
        String SDPath = Environment.getDataDirectory().getAbsolutePath();
        StatFs stat = new StatFs(SDPath);
        long blockSize = stat.getBlockSizeLong();
        long blockCount = stat.getBlockCountLong();

        return blockCount * blockSize;

    }
}
