package app.livingroom;

/** Whether channel feed videos may pop out into a floating player. */
public final class PopoutConfig {
    public final ScopeSnapshot injectionContext;
    public boolean enabled;

    public PopoutConfig(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
