/*
 * Reads an audio file's duration through Android's MediaMetadataRetriever. The constructor checks
 * the path and opens the retriever, extractDuration reads the duration metadata and caches it as a
 * number, and release frees the retriever.
 */
package app.core;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

public class AudioDurationReader {
    /**
     * Holds the value parsed by the last extractDuration call; it stays 0 until that runs, and is
     * also 0 when the metadata is missing.
     */
    public long durationMs = 0;
    public MediaMetadataRetriever retriever;

    public AudioDurationReader(String path) {
        if (TextUtils.isEmpty(path)) throw new RuntimeException("path must be not null !");
        File file = new File(path);
        if (!file.exists()) throw new RuntimeException("path file   not exists !");
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(file.getAbsolutePath());
    }

    public String extractDuration() {
        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A null or empty result becomes 0, while a non-numeric string makes Long.valueOf throw
        // NumberFormatException.
        durationMs = TextUtils.isEmpty(durationStr) ? 0 : Long.valueOf(durationStr);
        return durationStr;
    }

    public void release() {
        try {
            if (retriever != null)
                retriever.release();
        } catch (Throwable t) {
            // The cast in sneakyThrow is erased, so any Throwable, checked or not, leaves release
            // without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
