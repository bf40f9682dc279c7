package app.livingroom;

/** Schedules the prefetch of the units a feed response brought, on one of two executors. */
public final class FeedPrefetchScheduler {
    public final ScopeSnapshot scope;
    public final InjectorContext injector;

    public FeedPrefetchScheduler(InjectorContext injector) {
        this.scope = new ScopeSnapshot(5, injector);
        this.injector = injector;
    }
}
