/*
 * Queries the media store's DATA column for the uri and returns the first row's value.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a content:// uri of the media store, or null when it has none.
 */
public class ContentUriResolver {
    public static String resolveToPath(Context context, Uri uri) {
        // try-with-resources closes the cursor and copes with a null one.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Only the first row is read; an empty result gives null.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static String resolvePath(Context context, Uri uri) {
        return resolveToPath(context, uri);
    }
}
