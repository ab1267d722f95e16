/*
 * Contract for a transport that sends stream requests and returns their responses, subscribes and
 * unsubscribes, searches from a given local address, reports its status and running state, accepts
 * a listener, and shuts down.
 */
package app.core;

import java.net.InetAddress;
import java.util.List;

public interface ConnectionTransport {
    StreamResponse sendRequest(StreamRequest msg) throws TransportException;
    SubscriptionRegistry getSubscriptions();
    TransportStatus getStatus();
    void setListener(TransportListener listener);
    void subscribe(IncomingSubscription subscription) throws TransportException;
    void unsubscribe(OutgoingSubscription subscription);
    boolean isRunning() throws TransportException;
    List<SearchResult> search(InetAddress localAddress) throws TransportException;
    void shutdown() throws TransportException;

}
