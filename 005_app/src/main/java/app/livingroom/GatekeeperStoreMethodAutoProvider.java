package app.livingroom;

/**
 * Looks up the gatekeeper store the injector binds, for singletons made outside a scope.
 */
public final class GatekeeperStoreMethodAutoProvider {
    /** The injector id of the gatekeeper store. */
    public static final int BINDING_ID = 41425;

    private GatekeeperStoreMethodAutoProvider() {
    }

    public static GatekeeperStore getInstance(InjectorLike injector) {
        return ServiceLocator.get(BINDING_ID, injector);
    }
}
