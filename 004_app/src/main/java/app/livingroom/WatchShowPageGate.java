package app.livingroom;

/**
 * What the show page's Watch tab tooltip depends on. provider holds its injector slots: 0 the
 * gatekeeper store, 1 the Watch tab config.
 */
public final class WatchShowPageGate {
    public final ScopeSnapshot provider;

    public WatchShowPageGate(InjectorLike injector) {
        this.provider = new ScopeSnapshot(2, injector);
    }
}
