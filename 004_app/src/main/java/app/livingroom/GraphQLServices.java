package app.livingroom;

/** The GraphQL services of a screen's scope (8402): services is where its GraphQL client is looked up. */
public final class GraphQLServices {
    public final ScopeSnapshot services;

    public GraphQLServices(InjectorLike injector) {
        this.services = new ScopeSnapshot(1, injector);
    }
}
