/*
 * An interface for outbound messages that declares no members.
 */
package app.core;

public interface OutboundMessage {
}
