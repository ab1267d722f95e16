/*
 * The four playback commands: play, stop, pause and seek.
 */
package app.core;

public enum PlaybackCommand {
    Play, Stop, Pause, Seek
}
