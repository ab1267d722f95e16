/*
 * OkHttp interceptor that wraps request and response bodies in progress-reporting bodies when
 * their URL has listeners, and moves those listeners to the Location target on redirects. A URL
 * may carry a "?TrackTag=" suffix. The request is then sent without it, the full URL travels in a
 * TrackTag header, and the response is matched back through that header. Both listener maps are
 * keyed by URL string and changed under a lock on the class object. OkHttp must be on the
 * classpath, which is checked once at class load.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RedirectTracker {
    public static volatile RedirectTracker instance;
    public static final boolean okHttpAvailable;
    /**
     * WeakHashMap drops an entry once its key String is no longer strongly referenced elsewhere,
     * so a registration can disappear with that string.
     */
    public final Map<String, List<ResponseListener>> requestListeners = new WeakHashMap<>();
    public final Map<String, List<ResponseListener>> responseListeners = new WeakHashMap<>();
    /**
     * Passed to each progress body as it is created, so a change affects only bodies wrapped
     * afterwards.
     */
    public int intervalMs = 150;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Add this to an OkHttp client to turn tracking on: it rewrites the request, proceeds with the
     * chain, then wraps the response.
     */
    public final Interceptor interceptor = this::intercept;

    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        return this.wrapResponse(chain.proceed(this.wrapRequest(chain.request())));
    }

    public static RedirectTracker getInstance() {
        if (instance == null) {
            // Checked only while no instance exists, so every call throws IllegalStateException
            // when OkHttp is absent.
            if (!okHttpAvailable) {
                throw new IllegalStateException("Must be dependency Okhttp");
            }

            synchronized (RedirectTracker.class) {
                if (instance == null) {
                    instance = new RedirectTracker();
                }
            }
        }

        return instance;
    }


    /**
     * Returns null when the URL has no listeners, and otherwise the Location header, which may be
     * empty. Example: url "a?TrackTag=x" with Location "b" yields "b?TrackTag=x". The listener
     * list is then stored under that key as the same list object, or merged into an existing list
     * without duplicates.
     */
    public final String relocate(Map<String, List<ResponseListener>> listenerMaps, Response response, String url) {
        List<ResponseListener> listeners = listenerMaps.get(url);
        if (listeners != null && listeners.size() > 0) {
            String newLocation = response.header("Location");
            if (!TextUtils.isEmpty(newLocation)) {
                // Carry the tracking marker over to the redirect target.
                if (url.contains("?TrackTag=") && !newLocation.contains("?TrackTag=")){
                    newLocation = newLocation + url.substring(url.indexOf("?TrackTag="), url.length());
                }
                if (!listenerMaps.containsKey(newLocation)) {
                    listenerMaps.put(newLocation, listeners);
                } else {
                    List<ResponseListener> cur = listenerMaps.get(newLocation);

                    for (ResponseListener listener : listeners) {
                        if (!cur.contains(listener)) {
                            cur.add(listener);
                        }
                    }
                }
            }
            return newLocation;
        }
        return null;
    }

    public void addListener(String url, ResponseListener listener) {
        // A null url returns quietly before the null check below, so only a null listener throws.
        if (url==null){
            return;
        }
        requireNonNull(url, "url cannot be null");
        requireNonNull(listener, "listener cannot be null");
        List<ResponseListener> listeners;
        // Same lock that wrapRequest and wrapResponse take before reading or re-keying these
        // lists.
        synchronized (RedirectTracker.class) {
            listeners = this.responseListeners.get(url);
            if (listeners == null) {
                listeners = new LinkedList<>();
                this.responseListeners.put(url, listeners);
            }

            // No duplicate check here, so the same listener added twice is kept twice.
            listeners.add(listener);
        }
    }

    /**
     * Location is rewritten only when it carries the marker, so the tagged URL is what the
     * redirect points to.
     */
    public final Response applyLocation(Response response, String newLocation){
        if (!TextUtils.isEmpty(newLocation) && newLocation.contains("?TrackTag=")){
            response = response.newBuilder().header("Location",newLocation).build();
        }
        return response;
    }

    public final Request rewriteRequest(String url,Request request){
        if (!url.contains("?TrackTag=")){
            return request;
        }else {
            // Strip the tracking marker from the request URL and keep the full URL in a header.
            int subIndex = url.indexOf("?TrackTag=");
            String clearUrl = url.substring(0, subIndex);
            return request.newBuilder()
                    .url(clearUrl)
                    .header("TrackTag",url)
                    .build();
        }
    }

    /**
     * Clears only the response map; entries in requestListeners are untouched.
     */
    public void removeListener(String url) {
        if (url==null){
            return;
        }
        synchronized (RedirectTracker.class) {
            this.responseListeners.remove(url);
        }
    }

    public Request wrapRequest(Request request) {
        if (request == null) {
            return request;
        }

        String url = request.url().toString();
        // The lookup below still uses the original url, marker included, not the rewritten one.
        request = rewriteRequest(url,request);
        // Requests without a body, such as GET, are returned after the rewrite because there is
        // nothing to track.
        if (request.body() == null) {
            return request;
        }

        synchronized (RedirectTracker.class) {
            if (requestListeners.containsKey(url)) {
                List<ResponseListener> listeners = this.requestListeners.get(url);
                request = request.newBuilder().method(request.method(), new ProgressRequestBody(this.mainHandler, request.body(), listeners, this.intervalMs)).build();
            }
        }

        return request;
    }

    public Response wrapResponse(Response response) {
        if (response == null) {
            return response;
        }

        String url = response.request().url().toString();
        // A tagged request maps back through its header to the key it was registered under.
        if (!TextUtils.isEmpty(response.request().header("TrackTag"))){
            url = response.request().header("TrackTag");
        }

        if (response.isRedirect()) {
            // Both maps are re-keyed, but only the response map's result is written into Location.
            // Redirect bodies are not wrapped. Locked like addListener, which writes the same maps.
            String newLocation;
            synchronized (RedirectTracker.class) {
                relocate(this.requestListeners, response, url);
                newLocation = relocate(this.responseListeners, response, url);
            }
            return applyLocation(response, newLocation);
        }

        // Nothing to wrap, so no listener is attached.
        if (response.body() == null) {
            return response;
        }

        synchronized (RedirectTracker.class) {
            if (responseListeners.containsKey(url)) {
                List<ResponseListener> listeners = this.responseListeners.get(url);
                response = response.newBuilder().body(new ProgressResponseBody(this.mainHandler, response.body(), listeners, this.intervalMs)).build();
            }
        }

        return response;
    }

    static {
        // Probes for OkHttp by loading its client class; if the class is missing, the flag stays
        // false.
        boolean flag = false;

        try {
            Class.forName("okhttp3.OkHttpClient");
            flag = true;
        } catch (ClassNotFoundException e) {
        }

        okHttpAvailable = flag;
    }
}
