package app.livingroom;

/**
 * Holds the scope the camera's expression services are looked up in.
 */
public final class ExpressionHolder {
    public final ScopeSnapshot graph;

    public ExpressionHolder(InjectorContext injector) {
        this.graph = new ScopeSnapshot(1, injector);
    }
}
