/*
 * Holds only the gatekeeper store it is given; it has no methods.
 */
package app.livingroom;

public final class DebugOverlayDetector {
    public final GatekeeperStore gkStore;

    public DebugOverlayDetector(GatekeeperStore gkStore) {
        this.gkStore = gkStore;
    }
}
