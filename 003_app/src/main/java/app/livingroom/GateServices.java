package app.livingroom;

/** The scope the gatekeeper store is looked up in. */
public final class GateServices {
    public final ScopeSnapshot services;

    public GateServices(InjectorLike injector) {
        this.services = new ScopeSnapshot(1, injector);
    }
}
