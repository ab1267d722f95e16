/*
 * Wraps an OkHttp body so that reading it reports progress. Content type and length come from the
 * delegate, while source() wraps the delegate's source once and counts every read. Each report
 * posts one runnable per listener to the handler; the runnable fills the shared progressInfo with
 * a snapshot and then calls onProgress. A read error goes to every listener's onError and is then
 * rethrown.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;

import com.flyjingfish.openimageglidelib.ProgressInfo;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** A response body that reports its read progress to the listeners on the handler, at most every intervalMs. */
public class ProgressResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    /**
     * Copied to an array here, so listeners added to the list later are never told.
     */
    public final ResponseListener[] listeners;
    public final ProgressInfo progressInfo = new ProgressInfo(System.currentTimeMillis());
    public final Handler handler;
    public final int intervalMs;
    public BufferedSource source;

    public ProgressResponseBody(Handler handler, ResponseBody delegate, List<ResponseListener> listeners, int intervalMs) {
        this.handler = handler;
        this.delegate = delegate;
        this.listeners = listeners.toArray(new ResponseListener[0]);
        this.intervalMs = intervalMs;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built only on the first call, so later calls return the same counting stream and the
        // counts never restart.
        if (source == null) source = Okio.buffer(new ForwardingSource(delegate.source()) {
            // total counts all bytes read so far, sinceUpdate counts those since the last report,
            // and lastUpdate is the elapsedRealtime of that report; it starts at 0.
            long total, sinceUpdate, lastUpdate;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long n;
                try {
                    n = super.read(sink, byteCount);
                } catch (IOException e) {
                    for (ResponseListener l : listeners) l.onError(progressInfo.getId(), e);
                    throw e;
                }
                // The length is read on the first call while it is still 0. OkHttp gives -1 when
                // the length is unknown, and -1 never equals total, so the end is then seen only
                // when read returns -1.
                if (progressInfo.getContentLength() == 0) progressInfo.setContentLength(contentLength());
                // -1 means end of stream and 0 adds nothing, so only positive counts are summed.
                if (n > 0) {
                    total += n;
                    sinceUpdate += n;
                }
                long now = SystemClock.elapsedRealtime();
                // Example with length 1000 and intervalMs 500: a read of 400 at 10000 ms reports,
                // since lastUpdate was 0. A read of 400 at 10200 waits, with 800 in total. A read
                // of 200 at 10300 brings the total to 1000 and reports each 600, current 1000,
                // finished. The following -1 read reports again with 0 bytes.
                if (now - lastUpdate >= intervalMs || n == -1 || total == progressInfo.getContentLength()) {
                    // Copied into locals because the runnables run later on the handler's thread,
                    // after the counters have moved on and sinceUpdate has been reset.
                    long each = sinceUpdate, done = total, interval = now - lastUpdate;
                    boolean end = n == -1 || done == progressInfo.getContentLength();
                    // All runnables write into the one progressInfo, each setting its fields just
                    // before its own onProgress, so a listener reads the values of the report it
                    // was posted for.
                    for (ResponseListener l : listeners) handler.post(() -> {
                        progressInfo.setEachBytes(each);
                        progressInfo.setCurrentBytes(done);
                        progressInfo.setIntervalTime(interval);
                        progressInfo.setFinish(end);
                        l.onProgress(progressInfo);
                    });
                    lastUpdate = now;
                    sinceUpdate = 0;
                }
                return n;
            }
        });
        return source;
    }
}
