/*
 * Receives a progress value as a float.
 */
package app.core;

public interface ProgressListener {
    /** progress 0..1 */
    void onProgress(float progress);
}
