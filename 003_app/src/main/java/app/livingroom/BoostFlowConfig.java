package app.livingroom;

/**
 * Which boost flows log their funnel, by product: the settings' switches, all off until set.
 */
public final class BoostFlowConfig {
    public final GatekeeperStore2 settings;

    public BoostFlowConfig(InjectorContext injector) {
        this.settings = GatekeeperProvider.get(injector);
    }
}
