package app.livingroom;

/** The scope the funnel logger of a surface is resolved in (binding 8921). */
public final class FunnelLoggerProvider {
    public final ScopeSnapshot injectionContext;

    public FunnelLoggerProvider(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }
}
