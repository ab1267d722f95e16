package app.core;

public class Flags {
    /**
     * Assigned in the static block, so ON and OFF are not compile-time constants.
     */
    public static final int ON;
    public static final int OFF;

    static {
        ON = 1;
        OFF = 0;
    }
}
