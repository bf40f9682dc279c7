package app.livingroom;

/**
 * The white chrome layout gate (binding 24745), under the name the search bar and the pickers cast
 * it to. gatekeeperKey holds its injector slots: 0 the gatekeeper store, 1 the flag bound at 17298.
 */
public class ButtonGate {
    public final ScopeSnapshot gatekeeperKey;

    public ButtonGate(InjectorLike injector) {
        this.gatekeeperKey = new ScopeSnapshot(2, injector);
    }

    /** Reads the store on every call, so a changed gate takes effect at the next refresh. */
    public boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, gatekeeperKey)).isEnabled(289442141119673L);
    }
}
