package app.livingroom;

/**
 * The switches of instant search, read from the gatekeeper store.
 */
public final class InstantSearchConfig {
    public final GatekeeperStore gatekeepers;

    public InstantSearchConfig(GatekeeperStore gatekeepers) {
        this.gatekeepers = gatekeepers;
    }

    public final boolean isEnabled(long gate) {
        return this.gatekeepers.isEnabled(gate);
    }
}
