/*
 * Empty listener marker interface; it declares no callbacks.
 */
package app.core;

public interface TransportListener {
}
