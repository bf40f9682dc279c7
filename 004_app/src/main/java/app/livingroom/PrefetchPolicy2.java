package app.livingroom;

/**
 * When the groups tab's client-ranked feed prefetches its head rather than preloading it (9173):
 * the clock, the stored time of the last fetch and the configured interval are read through its
 * scope.
 */
public class PrefetchPolicy2 {
    public final ScopeSnapshot contextProvider;

    public PrefetchPolicy2(InjectorContext injectorContext) {
        this.contextProvider = new ScopeSnapshot(5, injectorContext);
    }
}
