/*
 * The per-type counterpart of PlayerApi. Each abstract getter takes one of the types from
 * getServiceTypes and returns that service's actions, info, state variables, event info, control
 * info or proxy. The factory is fixed at construction.
 */
package app.core;

/** Serves the player services made by its factory. */
public abstract class ServiceProvider {
    public final ProviderFactory factory;

    public ServiceProvider(ProviderFactory factory) {
        this.factory = factory;
    }

    public abstract SystemClock2[] getServiceTypes();

    /**
     * The only getter declared to throw, so callers must handle a checked Exception.
     */
    public abstract PlaybackCommand[] getActions(SystemClock2 serviceType) throws Exception;

    public abstract Requirements getServiceInfo(SystemClock2 serviceType);

    public abstract CastPositionInfo getStateVariables(SystemClock2 serviceType);

    public abstract ErrorInfo getEventInfo(SystemClock2 serviceType);

    public abstract PlaybackStateMachine getControlInfo(SystemClock2 serviceType);

    public abstract CommandSet getProxy(SystemClock2 serviceType);
}
