/*
 * Tests ProgressRequestBody wrapped around a plain string body, with a listener that ignores
 * progress and collects reported errors. One test writes the same body twice, to separate buffers.
 * The other writes a body larger than an okio segment into a sink that always fails, and counts
 * the error reports.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;

import com.flyjingfish.openimageglidelib.ProgressInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a library class: the app's Application is not needed
public class ProgressRequestBodyTest {
    /**
     * Collects every exception passed to onError, so a test can count reports per write.
     */
    final List<Exception> errors = new ArrayList<>();

    ProgressRequestBody body(String content) {
        return new ProgressRequestBody(new Handler(Looper.getMainLooper()), RequestBody.create(null, content),
                Collections.singletonList(new ResponseListener() {
                    public void onProgress(ProgressInfo progressInfo) {
                    }

                    public void onError(long id, Exception e) {
                        errors.add(e);
                    }
                }), 0);
    }

    @Test
    public void aSecondWriteGoesToItsOwnSink() throws IOException {
        ProgressRequestBody body = body("hello");
        Buffer first = new Buffer(), second = new Buffer();
        body.writeTo(first);
        // Both sinks must receive the full content, so each write must go to the sink it was given
        // and not to the first one.
        body.writeTo(second); // as on a retry or redirect
        assertEquals("hello", first.readUtf8());
        assertEquals("hello", second.readUtf8());
    }

    @Test
    public void aFailingSinkIsReportedOnce() {
        char[] big = new char[20000]; // more than a segment, so the write reaches the failing sink
        java.util.Arrays.fill(big, 'x');
        try {
            // Okio.buffer passes a full segment on to the throwing sink during the write, so the
            // IOException comes out of writeTo.
            body(new String(big)).writeTo(Okio.buffer(new ForwardingSink(new Buffer()) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    throw new IOException("connection reset");
                }
            }));
            // Reaching this line means writeTo swallowed the sink's IOException.
            fail();
        } catch (IOException expected) {
        }
        // One failed write must give exactly one onError call.
        assertEquals(1, errors.size());
    }
}
