package app.livingroom;

/** The experiment config that the compass surface (binding 8982) reads its switches and numbers from. */
public class CompassConfig {
    public final GatekeeperStore experimentConfig;

    public CompassConfig(InjectorLike injector) {
        this.experimentConfig = ServiceLocator.resolve(0, 41425, injector);
    }
}
