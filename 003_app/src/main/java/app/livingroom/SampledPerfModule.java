/*
 * Holds a shared analytics event factory named "sampled_perf_mobile_module" and
 * "sampled_perf_mobile", plus a scope snapshot created with argument 0.
 */
package app.livingroom;

public final class SampledPerfModule {
    public static final AnalyticsEventFactory2 analyticsFactory = new AnalyticsEventFactory2("sampled_perf_mobile_module", "sampled_perf_mobile", true, VisibilityState2.defaultValue, false);

    public ScopeSnapshot snapshot;

    public SampledPerfModule(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(0, injectorContext);
    }
}
