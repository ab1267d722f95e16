/*
 * Implements PlayerApi over a PlayerSource, holding a state machine, command set, clock,
 * application context, progress and error info. The actions offered to callers depend on the state
 * machine's current state. Progress is read live from the player on each call.
 */
package app.core;

import android.content.Context;

public class PlaybackController implements PlayerApi {

    /**
     * getAvailableActions returns these shared static arrays themselves, so a caller that changes
     * one changes it for every controller.
     */
    public static final PlaybackCommand[] idleActions = {PlaybackCommand.Play};
    public static final PlaybackCommand[] playingActions = {PlaybackCommand.Stop, PlaybackCommand.Pause, PlaybackCommand.Seek};
    public static final PlaybackCommand[] pausedActions = {PlaybackCommand.Play, PlaybackCommand.Seek, PlaybackCommand.Stop};
    public final PlaybackStateMachine stateMachine;
    public final CommandSet commandSet;
    public final SystemClock2 clock;
    public final Context appContext;
    public final PlayerSource player;
    public CastPositionInfo progress;
    public ErrorInfo errorInfo;

    public PlaybackController(final Context context, final PlayerSource player) {
        this(context, new SystemClock2(0L), player);
    }

    public PlaybackController(final Context context, final SystemClock2 clock, final PlayerSource player) {
        this.stateMachine = new PlaybackStateMachine();
        this.commandSet = new CommandSet();
        this.progress = new CastPositionInfo();
        this.errorInfo = new ErrorInfo();
        // Keeps the application context rather than the passed one, so holding this controller
        // does not keep an Activity context alive.
        this.appContext = context.getApplicationContext();
        this.clock = clock;
        this.player = player;
    }

    @Override
    public CastPositionInfo getProgress() {
        // Integer division truncates both player values, so 61999 becomes 61. The stored progress
        // object is passed along as the base of the new one.
        return new CastPositionInfo(progress, player.getPosition() / 1000L, player.getDuration() / 1000L);
    }

    @Override
    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    @Override
    public Requirements getRequirements() {

        // Builds a new Requirements on each call, listing only NETWORK.
        return new Requirements(
                new RequirementFlag[]{
                        RequirementFlag.NETWORK
                }
        );
    }

    @Override
    public CommandSet getCommandSet() {
        return commandSet;
    }

    @Override
    public synchronized PlaybackCommand[] getAvailableActions() {
        // Synchronized on this controller. Any state other than PLAYING or PAUSED_PLAYBACK yields
        // idleActions, which offers only Play.
        switch (stateMachine.getState()) {
            case PLAYING: {
                return playingActions;
            }
            case PAUSED_PLAYBACK: {
                return pausedActions;
            }
            default: {
                return idleActions;
            }
        }
    }

    @Override
    public PlaybackStateMachine getStateMachine() {
        return stateMachine;
    }

    @Override
    public SystemClock2 getClock() {
        return clock;
    }

}
