package app.livingroom;

/**
 * Where the analytics health-metrics settings are read (service 49383): its config reader is slot
 * 0 of injectionContext.
 */
public final class HealthMetricsConfigStore {
    public final ScopeSnapshot injectionContext;

    public HealthMetricsConfigStore(InjectorContext injectorContext) {
        this.injectionContext = new ScopeSnapshot(1, injectorContext);
    }
}
