package app.livingroom;

/**
 * The boost screen's route to the services its flows start other screens with.
 */
public final class FlowRouter {
    public final ScopeSnapshot injectionScope;

    public FlowRouter(InjectorLike injector) {
        this.injectionScope = new ScopeSnapshot(1, injector);
    }
}
