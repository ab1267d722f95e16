/*
 * ServiceProvider that answers each per-service-type query by looking up that type's entry in an
 * ItemIndex with findFirst and returning the matching value from that entry. The list of service
 * types is the index's first keys.
 */
package app.core;

public class ServiceDelegate extends ServiceProvider {

    final public ItemIndex registry;

    public ServiceDelegate(ProviderFactory providerFactory,
                           ItemIndex types
    ) {
        super(providerFactory);
        this.registry = types;
    }

    @Override
    public SystemClock2[] getServiceTypes() {
        return registry.getFirstKeys();
    }

    @Override
    public PlaybackCommand[] getActions(SystemClock2 serviceType) throws Exception {
        // If findFirst returns null, each of these chained calls throws NullPointerException.
        return registry.findFirst(serviceType).getActions();
    }

    @Override
    public Requirements getServiceInfo(SystemClock2 serviceType) {
        return registry.findFirst(serviceType).getServiceInfo();
    }

    @Override
    public CastPositionInfo getStateVariables(SystemClock2 serviceType) {
        return registry.findFirst(serviceType).getStateVariables();
    }

    @Override
    public ErrorInfo getEventInfo(SystemClock2 serviceType) {
        return registry.findFirst(serviceType).getEventInfo();
    }

    @Override
    public PlaybackStateMachine getControlInfo(SystemClock2 serviceType) {
        return registry.findFirst(serviceType).getControlInfo();
    }

    @Override
    public CommandSet getProxy(SystemClock2 serviceType) {
        return registry.findFirst(serviceType).getProxy();
    }

}
