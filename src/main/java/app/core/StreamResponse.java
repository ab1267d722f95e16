/*
 * Empty marker interface for stream responses; it declares no methods.
 */
package app.core;

public interface StreamResponse {
}
