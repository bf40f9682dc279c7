package app.livingroom;

/**
 * Hears that a gatekeeper of the store changed. Listeners that act on a gate override
 * onServiceEvent; the others only keep what they were registered with.
 */
public abstract class SignalEventListener {
    /** gate is the changed gatekeeper's index in store. */
    public void onServiceEvent(GatekeeperStore store, int gate) {
    }
}
