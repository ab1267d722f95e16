/*
 * Tracks a stream transfer: reports progress, attaches a TransferListener, exposes the response
 * and signals completion.
 */
package app.core;

public interface StreamListener {

    void onProgress(long range);

    void attach(TransferListener listener);

    BaseResponse getResponse();
    void complete();

}
