package app.livingroom;

/** Hands out the graph service client of the scope it was made in; services is that scope. */
public final class GraphServiceClientProvider {
    public final ScopeSnapshot services;

    public GraphServiceClientProvider(InjectorLike injector) {
        this.services = new ScopeSnapshot(1, injector);
    }
}
