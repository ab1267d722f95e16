package app.core;

/**
 * A minimal API for a queue of tasks
 */
public interface TaskQueue {
    boolean offer(Runnable task);

    void awaitIdle() throws InterruptedException;

    boolean isIdle();
}
