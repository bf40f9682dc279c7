/*
 * Answers isEnabled by reading one fixed boolean gatekeeper key, with the default config, on every
 * call.
 */
package app.livingroom;

// what: Reads the boolean config 281474976776193.
public final class ExperimentGateB implements ExperimentGate2 {
    private final GatekeeperStore gatekeepers;

    public ExperimentGateB(GatekeeperStore gatekeeperStore) {
        gatekeepers = gatekeeperStore;
    }

    @Override
    public final boolean isEnabled() {
        // Throws ClassCastException unless the injected store is a GatekeeperStoreImpl.
        return ((GatekeeperStoreImpl) gatekeepers).getBoolean(281474976776193L, ConfigDefaults.DEFAULT);
    }
}
