/*
 * A final class with no state, exposed through a shared DEFAULT instance.
 */
package app.core;

public final class EmptyHolder3 {
    /**
     * The Constant DEFAULT.
     */
    public static final EmptyHolder3 DEFAULT = new EmptyHolder3();
}
