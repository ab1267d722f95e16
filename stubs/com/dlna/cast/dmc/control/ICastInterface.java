/* Stand-in for the DLNA cast library's callback types (com.dlna.cast.dmc, not served); called on the main thread. */
package com.dlna.cast.dmc.control;

public interface ICastInterface {
    /** The outcome of cast(device, item). */
    interface CastEventListener {
        void onSuccess(String action);

        void onFailed(String error);
    }

    /** A renderer query's answer: the value, or null and the error. */
    interface GetInfoListener<T> {
        void onGetInfoResult(T info, String error);
    }
}
