/*
 * Empty marker interface for stream requests; it declares no methods.
 */
package app.core;

public interface StreamRequest {
}
