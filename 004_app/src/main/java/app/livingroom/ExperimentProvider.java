package app.livingroom;

/**
 * Hands out the gatekeeper store the related groups screens read their experiments from.
 */
public class ExperimentProvider {
    public final GatekeeperStore config;
    /** The same store, read as the mobile config. */
    public final Object mobileConfig;

    public ExperimentProvider(InjectorLike injector) {
        this.config = (GatekeeperStore) ServiceLocator.getService(0, 41425, injector);
        this.mobileConfig = this.config;
    }
}
