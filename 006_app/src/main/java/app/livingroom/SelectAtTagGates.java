/*
 * Bundles a mobile-config store and a gatekeeper store, both fetched from the injector.
 * SelectAtTagRowSection reads both directly, and isFeatureEnabled asks the config store about one
 * fixed flag.
 */
package app.livingroom;

public class SelectAtTagGates {
    public final GatekeeperStore experimentStore;
    public final GatekeeperStore2 imageLoader;

    public static final SelectAtTagGates create(InjectorLike injectorLike) {
        return new SelectAtTagGates(injectorLike);
    }

    public boolean isFeatureEnabled() {
        return ((ExperimentConfig3) this.experimentStore).isEnabled(290099271903125L);
    }

    public SelectAtTagGates(InjectorLike injectorLike) {
        this.experimentStore = MobileConfigProvider.get(injectorLike);
        this.imageLoader = GatekeeperProvider.get(injectorLike);
    }
}
