package app.core;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Factory that hands the same {@link EventListener} to every {@link Call}.
 */
public final class ListenerFactory implements okhttp3.EventListener.Factory {
    public final EventListener delegate;

    /**
     * @param listener the {@link EventListener} returned for every call
     */
    public ListenerFactory(EventListener listener) {
        delegate = listener;
    }

    @Override
    public final okhttp3.EventListener create(Call call) {
        // The one delegate receives events from every call, including concurrent ones.
        return delegate;
    }
}
