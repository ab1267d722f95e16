/*
 * Holds the current playback state, starting at STOPPED; because the field is volatile, other
 * threads see each new state.
 */
package app.core;

public class PlaybackStateMachine {
    public enum State {
        STOPPED, PLAYING, PAUSED_PLAYBACK, TRANSITIONING
    }

    public volatile State state = State.STOPPED;

    public State getState() {
        return state;
    }
}
