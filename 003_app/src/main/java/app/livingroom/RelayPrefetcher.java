package app.livingroom;

/**
 * Prefetches the Relay queries a React Native route declares, so their data is cached before the
 * route's screen asks for it. The tasks it queues take their executor, Relay environment and clock
 * from its injector.
 */
public final class RelayPrefetcher {
    public final ScopeSnapshot injector;

    public RelayPrefetcher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(6, injectorContext);
    }
}
