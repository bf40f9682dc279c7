/*
 * Reads the number of tone filters to request from a GatekeeperStore found through its own
 * injector scope.
 */
package app.livingroom;

public final class ToneFilterConfig {
    public ScopeSnapshot injector;

    private ToneFilterConfig(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final ToneFilterConfig create(InjectorContext injectorContext) {
        return new ToneFilterConfig(injectorContext);
    }

    public final int getToneCount() {
        // The store returns a long, and the cast to int truncates it, so a value outside int range
        // wraps.
        return (int) ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(566806834054802L);
    }
}
