package app.livingroom;

/** The stories tray's performance logging services, looked up in its scope. */
public final class ScopedServiceK {
    public final ScopeSnapshot services;

    public ScopedServiceK(InjectorLike injector) {
        this.services = new ScopeSnapshot(1, injector);
    }
}
