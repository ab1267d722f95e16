/*
 * Both methods are empty, so callers override only the outcome they need.
 */
package core;

import java.io.File;

/** What the screen recorder reports once: the saved recording, or a failure. */
public class RecordCallback {
    public void onFail() {
    }

    public void onSuccess(File file) {
    }
}
