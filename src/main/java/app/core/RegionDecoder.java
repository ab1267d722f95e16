/*
 * Decodes parts of a large image: init prepares the source and returns its size, then decodeRegion
 * returns a Bitmap for a rectangle at a sample size.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

public interface RegionDecoder {
    @NonNull
    Point init(Context context,@NonNull Uri uri) throws Exception;

    /**
     * Call only after init has succeeded, which isReady reports.
     */
    @NonNull
    Bitmap decodeRegion(@NonNull Rect sRect, int sampleSize);

    boolean isReady();
}
