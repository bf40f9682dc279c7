package app.livingroom;

/**
 * The video experiments' config (service 32935): config is the scope their gatekeeper store is
 * looked up in.
 */
public final class LifecycleListener2 {
    public final ScopeSnapshot config;

    public LifecycleListener2(InjectorContext injector) {
        this.config = new ScopeSnapshot(1, injector);
    }

    /** Whether videos start without their projection metadata's sound settings. */
    public final boolean isSilent() {
        return ((GatekeeperStore) ServiceLocator.lookup(0, 41425, this.config)).getBoolean(281904490001001L);
    }
}
