/*
 * Declares one stage of a message chain, with separate handlers for inbound and outbound messages
 * and a retry handler for each direction.
 */
package app.core;

public interface ChainStage {
    void processInbound(InboundMessage message, StageContext context) throws StageException;
    void processInboundRetry(InboundMessage message, StageContext context) throws StageException;
    void processOutbound(OutboundMessage message, StageContext context) throws StageException;
    void processOutboundRetry(OutboundMessage message, StageContext context) throws StageException;
}
