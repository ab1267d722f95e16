package app.core;

public class Flags {
    /**
     * Assigned in the static block, so ON and OFF are not compile-time constants.
     */
    public static final int ON;
    public static final int OFF;
    /** BR id of all bindings (_all = 0). */
    public static final int _all = 0;

    static {
        ON = 1;
        OFF = 0;
    }
}
