/*
 * Empty marker interface for transport status; it declares no members.
 */
package app.core;

public interface TransportStatus {
}
