/*
 * Wraps an OkHttp RequestBody so that the bytes written during an upload are counted by a
 * ProgressSink and reported to listeners. writeTo wraps the given sink, lets the delegate write
 * through it, and flushes. Each write posts progress to every listener through the Handler, at
 * most once per intervalMs unless the last byte has been written. progressInfo is shared by all
 * listeners and all writeTo calls, and sinkError links the sink's error handling to writeTo's so
 * that one failure is reported once.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;

import com.flyjingfish.openimageglidelib.ProgressInfo;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final ResponseListener[] listeners;
    public final ProgressInfo progressInfo;
    public int intervalMs;
    public BufferedSink bufferedSink;
    public IOException sinkError;
    public Handler handler;

    public ProgressRequestBody(Handler handler, RequestBody delegate, List<ResponseListener> listeners, int intervalMs) {
        this.delegate = delegate;
        // This is a snapshot of the list, so listeners added to the list afterwards are not
        // notified.
        this.listeners = listeners.toArray(new ResponseListener[listeners.size()]);
        this.handler = handler;
        this.intervalMs = intervalMs;
        this.progressInfo = new ProgressInfo(System.currentTimeMillis());
    }


    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // -1 tells OkHttp that the length is unknown.
        return -1;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //将ProgressSink套接在输出流外面
        // A new wrapping sink on each call, so a second writeTo (retry, redirect) writes to its
        // own sink.
        bufferedSink = Okio.buffer(new ProgressSink(sink));
        try {
            //写入
            delegate.writeTo(bufferedSink);
            //必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush();
        }catch (IOException e){
            e.printStackTrace();

            // Errors reach listeners directly on the writing thread, not through the handler, and
            // are then rethrown. One the ProgressSink has already reported is not reported again.
            for (int i = 0; e != sinkError && i < listeners.length; i++) {
                ResponseListener listener = listeners[i];
                listener.onError(progressInfo.getId(),e);
            }
            throw e;
        }
    }


    public final class ProgressSink extends ForwardingSink {
        //当前写入字节数
        public long bytesWritten = 0L;
        //上次更新时间
        public long lastUpdateTime = 0L;
        /**
         * Bytes written since the last posted update; it is reset to 0 after each post.
         */
        public long bytesSinceUpdate = 0L;

        public ProgressSink(Sink delegate) {
            super(delegate);
        }

        private void updateProgress(final long bytesIncrementFinal,final long bytesWrittenFinal,final long timeIncrement, ResponseListener listener) {
            progressInfo.setEachBytes(bytesIncrementFinal);
            progressInfo.setCurrentBytes(bytesWrittenFinal);
            progressInfo.setIntervalTime(timeIncrement);
            // Runs on the Handler's thread. Every listener reads the same progressInfo, which the
            // next posted update overwrites.
            progressInfo.setFinish(bytesWrittenFinal== progressInfo.getContentLength());
            listener.onProgress(progressInfo);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            try {
                super.write(source, byteCount);
            }catch (IOException e){
                e.printStackTrace();
                sinkError = e;
                for (int i = 0; i < listeners.length; i++) {
                    ResponseListener listener = listeners[i];
                    listener.onError(progressInfo.getId(),e);
                }
                throw e;
            }
            // While getContentLength() is 0, it is filled from contentLength() on each write.
            if (progressInfo.getContentLength()==0L){
                 progressInfo.setContentLength(contentLength());
            }
            bytesWritten += byteCount;
            bytesSinceUpdate += byteCount;
            long curUpdateTime = SystemClock.elapsedRealtime();
            // lastUpdateTime starts at 0 while elapsedRealtime counts from boot, so the first
            // write almost always posts at once. With intervalMs 100 and writes at 1000, 1050 and
            // 1120 ms, posts happen at 1000 and 1120; the second carries the bytes of both later
            // writes and an interval of 120.
            boolean timeThreshold = curUpdateTime - lastUpdateTime >= intervalMs;
            if(timeThreshold || bytesWritten==progressInfo.getContentLength()){
                final long bytesIncrementFinal = bytesSinceUpdate;
                // The values are copied into finals so that each posted Runnable keeps this
                // update's numbers after the counters change.
                final long bytesWrittenFinal = bytesWritten;
                final long timeIncrement = curUpdateTime - lastUpdateTime;
                for (int i = 0; i < listeners.length; i++) {
                    final ResponseListener listener = listeners[i];
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress(bytesIncrementFinal,bytesWrittenFinal,timeIncrement,listener);
                        }
                    });
                }
                lastUpdateTime = curUpdateTime;
                bytesSinceUpdate = 0;
            }
        }


    }

}
