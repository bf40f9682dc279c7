package app.livingroom;

public class VisibilityConfig {
    public final ScopeSnapshot injectionContext;

    public VisibilityConfig(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}
