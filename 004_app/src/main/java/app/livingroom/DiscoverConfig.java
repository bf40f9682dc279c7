package app.livingroom;

/** The experiment config that the groups discover tab (binding 8768) reads its switches and numbers from. */
public class DiscoverConfig {
    public final GatekeeperStore experimentConfig;

    public DiscoverConfig(InjectorLike injector) {
        this.experimentConfig = ServiceLocator.resolve(0, 41425, injector);
    }
}
