/*
 * Reports the position and duration of what is playing, both as longs.
 */
package app.core;

public interface PlayerSource {
    /** ms */
    long getPosition();

    /** ms */
    long getDuration();
}
