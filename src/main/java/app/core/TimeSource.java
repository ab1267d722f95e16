package app.core;

/**
 * Singleton clock whose now() returns the current wall-clock time in milliseconds from
 * System.currentTimeMillis.
 */
public class TimeSource {
    public static final TimeSource INSTANCE = new TimeSource();

    public static TimeSource getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
