package app.livingroom;

/** Whether the in-app browser offers messaging (binding 9626), behind a gate of its own. */
public final class IabMessagingConfig {
    // A placeholder id of this gate's own, for no file gives its id: off until the store holds it.
    private static final long IAB_MESSAGING = 286959650216802L;

    public final ScopeSnapshot injector;

    public IabMessagingConfig(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final boolean isMessagingEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(IAB_MESSAGING);
    }
}
