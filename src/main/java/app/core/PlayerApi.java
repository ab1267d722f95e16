/*
 * A player service reached either through seven abstract getters or through default methods with
 * the second names, each of which just calls its counterpart. Implementers supply only the first
 * set. IndexedItem's getKey is answered by getClock, so the clock is the lookup key.
 */
package app.core;

/** A player service; the second set of names is the first under the names a service registry uses. */
public interface PlayerApi extends IndexedItem {
    CastPositionInfo getProgress();

    ErrorInfo getErrorInfo();

    Requirements getRequirements();

    CommandSet getCommandSet();

    PlaybackCommand[] getAvailableActions();

    PlaybackStateMachine getStateMachine();

    SystemClock2 getClock();

    default PlaybackCommand[] getActions() {
        return getAvailableActions();
    }

    default Requirements getServiceInfo() {
        return getRequirements();
    }

    default CastPositionInfo getStateVariables() {
        return getProgress();
    }

    default ErrorInfo getEventInfo() {
        return getErrorInfo();
    }

    default PlaybackStateMachine getControlInfo() {
        return getStateMachine();
    }

    default CommandSet getProxy() {
        return getCommandSet();
    }

    default SystemClock2 getKey() {
        return getClock();
    }
}
