/*
 * Told about download progress through ProgressInfo, and about failures with an id and the
 * exception; ProgressResponseBody calls both.
 */
package app.core;

import com.flyjingfish.openimageglidelib.ProgressInfo;

public interface ResponseListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
