package app.core;

/**
 * An empty base class with no members.
 */
public class CallbackBase {
}
