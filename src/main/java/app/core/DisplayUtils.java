/*
 * Reads the screen width in pixels and converts dp to pixels through SizeUtils.
 */
package app.core;

import android.content.res.Resources;

import com.blankj.utilcode.util.SizeUtils;

public final class DisplayUtils {
    public static int getScreenWidth() {
        // Uses the system resources, so no activity or context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
