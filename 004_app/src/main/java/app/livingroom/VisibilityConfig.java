package app.livingroom;

public class VisibilityConfig {
    public final ScopeSnapshot injectionContext;

    public VisibilityConfig(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }

    /** As the service locator makes it, from its injector. */
    public VisibilityConfig(InjectorLike injector) {
        this(new ScopeSnapshot(1, injector));
    }
}
