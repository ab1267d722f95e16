/*
 * An OkHttp interceptor chain that also exposes its StreamAllocator and can proceed with a given
 * allocator and codec.
 */
package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface NetworkInterceptorChain extends Interceptor.Chain {
    StreamAllocator streamAllocator();

    Response proceed(Request request, StreamAllocator streamAllocator, HttpStreamCodec codec) throws IOException;
}
