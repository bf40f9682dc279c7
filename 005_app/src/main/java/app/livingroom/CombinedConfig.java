package app.livingroom;

/**
 * The quick-experiment store and the gatekeeper store of PackExperimentConfig, taken together.
 */
public final class CombinedConfig {
    public final GatekeeperStore2 experimentStore;
    public final GatekeeperStore gatekeeperStore;

    public CombinedConfig(GatekeeperStore2 experimentStore, GatekeeperStore gatekeeperStore) {
        this.experimentStore = experimentStore;
        this.gatekeeperStore = gatekeeperStore;
    }
}
