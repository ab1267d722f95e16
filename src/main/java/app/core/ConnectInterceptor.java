package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Obtains a stream from the chain's stream allocator and proceeds to the next interceptor.
 */
public final class ConnectInterceptor implements Interceptor {
    public final OkHttpClient client;

    public ConnectInterceptor(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Assumes a NetworkInterceptorChain; any other chain throws ClassCastException.
        NetworkInterceptorChain realChain = (NetworkInterceptorChain) chain;
        Request request = realChain.request();
        StreamAllocator streamAllocation = realChain.streamAllocator();

        // Requests other than GET get the extensive health checks.
        boolean doExtensiveHealthChecks = !request.method().equals("GET");

        // The stream is opened before proceeding, so the next interceptor gets it along with the
        // allocator. The method check is case-sensitive.
        return realChain.proceed(request, streamAllocation, streamAllocation.newStream(chain, doExtensiveHealthChecks));
    }
}
