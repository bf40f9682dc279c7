package app.livingroom;

/**
 * Holds the app's gatekeeper and config store (binding 41425) for the components that read it.
 */
public final class GatekeeperStore4 {
    public final GatekeeperStore gatekeeper;

    public GatekeeperStore4(InjectorLike injector) {
        this.gatekeeper = (GatekeeperStore) ServiceLocator.getService(0, 41425, injector);
    }
}
