/*
 * Immutable millisecond timestamp whose equality and hash depend only on the stored long, so two
 * instances with the same time count as one map key.
 */
package app.core;

/** A time in ms, compared by value. */
public final class SystemClock2 {
    public final long time;

    public SystemClock2(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SystemClock2 && ((SystemClock2) o).time == time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }
}
