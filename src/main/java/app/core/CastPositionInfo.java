package app.core;

/**
 * A renderer's play position and the media's duration, both in whole seconds; the strings are
 * H:MM:SS (hours at least two digits), as renderers report them.
 */
public class CastPositionInfo {
    private final long position;
    private final long duration;

    public CastPositionInfo() {
        this(null, 0, 0);
    }

    /** The given info with a new position and duration (seconds). */
    public CastPositionInfo(CastPositionInfo info, long position, long duration) {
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
        return toTime(position);
    }

    public String getDurationString() {
        return toTime(duration);
    }

    private static String toTime(long s) {
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
