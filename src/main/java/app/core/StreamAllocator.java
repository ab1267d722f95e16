/*
 * Single-method contract for opening an HTTP stream codec inside an okhttp interceptor chain.
 */
package app.core;

import okhttp3.Interceptor;

public interface StreamAllocator {
    HttpStreamCodec newStream(Interceptor.Chain chain, boolean doExtensiveHealthChecks);
}
