/*
 * Padding helpers that return a View's physical left or right padding, using the default locale to
 * decide whether the start or the end edge falls on that side.
 */
package app.core;

import android.os.Build;
import android.view.View;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public class ViewPaddingUtils {

    /**
     * Only exactly zero counts as unset; negative values and NaN are returned unchanged.
     */
    public static float orDefault(float n, float defaultValue) {
        if (n == 0f) {
            return defaultValue;
        }
        return n;
    }


    // Prefers relative padding for the current layout direction, falls back to the left padding.
    public static int getLeftPadding(View view) {
        // The direction comes from the default locale, not from the view's own layout direction.
        // In RTL the end edge is on the left; for example, end 0 falls back to getPaddingLeft.
        boolean useRtl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())==View.LAYOUT_DIRECTION_RTL;
        int start = view.getPaddingStart();
        int end = view.getPaddingEnd();
        int left = view.getPaddingLeft();
        if (useRtl) {
            if (end != 0) {
                return end;
            }
        } else if (start != 0) {
            return start;
        }
        return left;
    }

    // Prefers relative padding for the current layout direction, falls back to the right padding.
    public static int getRightPadding(View view) {
        // Mirror of getLeftPadding: in RTL the start edge is on the right, so start 8 gives 8,
        // while start 0 falls back to getPaddingRight.
        boolean useRtl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())==View.LAYOUT_DIRECTION_RTL;
        int start = view.getPaddingStart();
        int end = view.getPaddingEnd();
        int right = view.getPaddingRight();
        if (useRtl) {
            if (start != 0) {
                return start;
            }
        } else if (end != 0) {
            return end;
        }
        return right;
    }


}
