/*
 * An immutable pair of seconds values, with text forms of each.
 */
package app.core;

/** A renderer's play position and track duration, in seconds. */
public class CastPositionInfo {
    public final long position, duration;

    /**
     * Both values are zero.
     */
    public CastPositionInfo() {
        this(null, 0, 0);
    }

    /** The base's position and duration replaced by the given ones. */
    public CastPositionInfo(CastPositionInfo base, long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public String getPositionString() {
        return format(position);
    }

    public String getDurationString() {
        return format(duration);
    }

    /** HH:MM:SS as UPnP AVTransport writes times, e.g. 65 s -> 00:01:05. */
    public static String format(long s) {
        // Hours are not wrapped at 24: 3725 s gives 01:02:05, and 360000 s gives 100:00:00.
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
