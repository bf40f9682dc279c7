package app.livingroom;

/** The PIN settings screen's access to the payments models of its injector. */
public final class PinModelHelper {
    public final ScopeSnapshot injectorScope;

    public PinModelHelper(InjectorLike injector) {
        this.injectorScope = new ScopeSnapshot(1, injector);
    }
}
