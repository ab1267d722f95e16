package app.core;

/** The commands a player takes. */
public class CommandSet extends java.util.HashSet<PlaybackCommand> {
}
