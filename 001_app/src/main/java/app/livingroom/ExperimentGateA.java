/*
 * Answers isEnabled by reading one fixed boolean gatekeeper key, with the default config, on every
 * call.
 */
package app.livingroom;

// what: Reads the boolean config 2324148559261411643.
public final class ExperimentGateA implements ExperimentGate2 {
    private final GatekeeperStore gatekeepers;

    public ExperimentGateA(GatekeeperStore gatekeeperStore) {
        gatekeepers = gatekeeperStore;
    }

    @Override
    public final boolean isEnabled() {
        // Throws ClassCastException unless the injected store is a GatekeeperStoreImpl.
        return ((GatekeeperStoreImpl) gatekeepers).getBoolean(2324148559261411643L, ConfigDefaults.DEFAULT);
    }
}
