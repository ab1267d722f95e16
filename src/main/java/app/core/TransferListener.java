/*
 * Callback contract for a task's start, stop, progress and error events. Each method receives a
 * TaskEvent and may throw IOException.
 */
package app.core;

import java.io.IOException;
import java.util.EventListener;

public interface TransferListener extends EventListener {
    void onStart(TaskEvent event) throws IOException;

    void onStop(TaskEvent event) throws IOException;

    void onProgress(TaskEvent event) throws IOException;

    void onError(TaskEvent event) throws IOException;

}
