/*
 * Fixed int constants set once in a static block.
 */
package app.core;

public class Flags {
    public static final int ON;
    public static final int OFF;
    public static final int _all;

    static {
        ON = 1;
        OFF = 0;
        _all = 0;
    }
}
