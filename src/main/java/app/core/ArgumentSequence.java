/*
 * Renders arguments as text in a chosen FormatStyle; also a MethodOwner.
 */
package app.core;

/** A method's arguments as text. */
public interface ArgumentSequence extends MethodOwner {
    String toText(FormatStyle style);
}
