/*
 * Holds a connection's id, status and direction in public fields; a new one has id 0, status
 * Unknown and direction Output.
 */
package app.core;

/** One connection of a ConnectionManager. */
public class Service {
    public enum Status {
        OK, ContentFormatMismatch, InsufficientBandwidth, UnreliableChannel, Unknown
    }

    public enum Direction {
        Output, Input
    }

    public int connectionId;
    public Status status = Status.Unknown;
    public Direction direction = Direction.Output;

    public int getConnectionId() {
        return connectionId;
    }
}
