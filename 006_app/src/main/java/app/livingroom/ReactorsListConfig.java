package app.livingroom;

/** Whether the reactors list offers page invites, read from the gatekeeper store. */
public final class ReactorsListConfig {
    // A placeholder id of this config's own, for no file gives its id: invites stay off until the
    // store holds it.
    private static final long INVITES_ENABLED = 282634618700001L;

    public final GatekeeperStore gatekeeper;

    public ReactorsListConfig(GatekeeperStore gatekeeper) {
        this.gatekeeper = gatekeeper;
    }

    public final boolean isEnabled() {
        return this.gatekeeper.isGateOpen(INVITES_ENABLED);
    }
}
