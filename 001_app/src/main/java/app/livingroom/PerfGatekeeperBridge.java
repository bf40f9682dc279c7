package app.livingroom;

/** Lets the performance logger read its gates from the app's gatekeepers. */
public final class PerfGatekeeperBridge {
    public final Gatekeeper gatekeeper;

    public PerfGatekeeperBridge(Gatekeeper gatekeeper) {
        this.gatekeeper = gatekeeper;
    }

    public static PerfGatekeeperBridge create(Gatekeeper gatekeeper) {
        return new PerfGatekeeperBridge(gatekeeper);
    }

    /** Whether the gate is on; unset gates are off. */
    public final boolean isEnabled(long gate) {
        return this.gatekeeper.getBoolean(gate);
    }
}
