/*
 * Splits the inclusive range into near-equal chunks and queues one task per chunk on the worker's
 * own pool. Each task fetches its chunk with an HTTP Range request and writes it into the shared
 * file at that chunk's own offset. An AtomicInteger counts the finished chunks, so only the last
 * one to finish posts success. cancel() sets the volatile flag that every copy loop reads and also
 * interrupts the pool.
 */
package app.core;

import android.os.Handler;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Downloads a byte range of a URL into a file, in parts run side by side; tells the handler 0 (done, path) or 1 (failed, exception). */
public class Worker {
    public final ThreadPoolExecutor executor;
    public final Handler handler;
    public volatile boolean cancelled;

    public Worker(int corePoolSize, int maximumPoolSize, Handler handler) {
        // With an unbounded LinkedBlockingQueue the pool never grows past corePoolSize, and extra
        // chunks wait in the queue. Idle threads above the core size end after 30 seconds.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        this.handler = handler;
    }

    public void cancel() {
        cancelled = true;
        // After shutdownNow the pool rejects new tasks, so later transfer calls on this Worker
        // fail.
        executor.shutdownNow();
    }

    /** Bytes start..end (inclusive) of the URL, in parts pieces, written at the same offsets of the file. */
    public void transfer(String url, String path, long start, long end, int parts) {
        parts = Math.max(1, parts);
        // Ceiling division. Example: bytes 0..999 in 3 parts give step 334 and the chunks 0-333,
        // 334-667 and 668-999.
        long step = (end - start + 1 + parts - 1) / parts;
        AtomicInteger left = new AtomicInteger(parts);
        for (int i = 0; i < parts; i++) {
            // Math.min stops the last chunk at end instead of running past it.
            long from = start + i * step, to = Math.min(end, from + step - 1);
            executor.execute(() -> {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setRequestProperty("Range", "bytes=" + from + "-" + to);
                    // Each task opens its own RandomAccessFile in rw mode, which creates the file
                    // if it is missing, so chunks write on their own at their own offsets.
                    try (InputStream in = c.getInputStream(); RandomAccessFile f = new RandomAccessFile(path, "rw")) {
                        f.seek(from);
                        byte[] b = new byte[8192];
                        // The cancel flag is checked before every read, so a cancelled transfer
                        // stops at the next 8 KB buffer boundary.
                        for (int n; !cancelled && (n = in.read(b)) != -1; ) f.write(b, 0, n);
                    }
                    // Only the task that brings the counter to zero reports success, with the path
                    // as obj. A chunk that throws never decrements the counter, so one failure
                    // holds back the success message.
                    if (left.decrementAndGet() == 0 && !cancelled && handler != null) handler.obtainMessage(0, path).sendToTarget();
                } catch (Exception e) {
                    // Every failing chunk posts its own what=1 message, so the handler may get
                    // several failures for one transfer.
                    if (handler != null) handler.obtainMessage(1, e).sendToTarget();
                }
            });
        }
    }
}
