/*
 * An interface for inbound messages that declares no members.
 */
package app.core;

public interface InboundMessage {
}
