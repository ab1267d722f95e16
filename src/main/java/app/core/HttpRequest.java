/*
 * A request that can report the host it was sent to.
 */
package app.core;

public interface HttpRequest {
    String getHost();
}
