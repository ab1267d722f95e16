package app.core;

/** A position in method code. */
public class Label {
}
