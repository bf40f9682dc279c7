package app.livingroom;

/** The scope the Freddie session's performance services are looked up in. */
public final class ScopedServiceI {
    public final ScopeSnapshot services;

    public ScopedServiceI(InjectorLike injector) {
        this.services = new ScopeSnapshot(2, injector);
    }
}
