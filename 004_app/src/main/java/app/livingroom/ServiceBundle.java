package app.livingroom;

/**
 * The services a report request needs, resolved in one scope: the scheduled executor (slot 0),
 * the GraphQL client (slot 1) and the NT context provider (slot 2).
 */
public final class ServiceBundle {
    public final ScopeSnapshot services;

    public ServiceBundle(InjectorLike injector) {
        this.services = new ScopeSnapshot(3, injector);
    }
}
