/*
 * Provides file helpers: a per-app storage directory path, and copying a video into the device's
 * shared Movies collection. On Android 10 and later, saving tries MediaStore first and falls back
 * to the public Movies directory whenever that path fails. Both paths stream the bytes through
 * copy.
 */
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {
    private static final String TAG = "VtbFileUtil";

    /** The app-specific external files directory for dir (created), without a trailing separator. */
    public static String getBaseFilePath(Context context, String dir) {
        // getExternalFilesDir returns null when external storage is unavailable, so the path falls
        // back to the internal files directory.
        File file = context.getExternalFilesDir(dir);
        if (file == null) {
            file = new File(context.getFilesDir(), dir);
        }
        file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * Copies the video into the shared Movies collection (MediaStore on Android 10+, else the public
     * Movies directory). Returns whether a copy was written.
     */
    public static boolean saveVideoToAlbum(Context context, String path) {
        File src = new File(path);
        if (!src.isFile()) {
            VtbLogUtil.e(TAG, "no such video: " + path);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            // The extension is the text after the last dot, lower-cased, so "Trip.MP4" gives
            // "mp4"; a name with no dot gives the whole name, and if the MIME lookup finds nothing
            // the type falls back to video/mp4.
            String ext = src.getName().substring(src.getName().lastIndexOf('.') + 1).toLowerCase();
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : "video/mp4");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            try {
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                // A null uri or a null stream falls through to the directory path below, as does
                // any exception caught here.
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        if (out != null) {
                            copy(src, out);
                            return true;
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                VtbLogUtil.e(TAG, "MediaStore save failed, using the Movies directory", e);
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File dest = new File(dir, src.getName());
        try {
            dir.mkdirs();
            // Skips the copy when the source already is the destination, since opening a
            // FileOutputStream on it would truncate the file before it is read.
            if (!dest.getCanonicalPath().equals(src.getCanonicalPath())) {
                try (OutputStream out = new FileOutputStream(dest)) {
                    copy(src, out);
                }
            }
        } catch (IOException e) {
            VtbLogUtil.e(TAG, "save to album failed: " + path, e);
            return false;
        }
        // The media scan makes the new file visible to gallery apps; true is returned even when
        // the copy was skipped.
        MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, null, null);
        return true;
    }

    /**
     * Streams in 8 KB chunks; only the input stream is closed here, and the caller owns out.
     */
    private static void copy(File src, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
