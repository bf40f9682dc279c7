/*
 * Wraps an injector context; get builds a fresh instance on each call instead of sharing one.
 */
package app.livingroom;

public final class PerfTraceConfig {
    public final InjectorContext injector;

    public PerfTraceConfig(InjectorContext injector) {
        this.injector = injector;
    }

    public static PerfTraceConfig get(InjectorContext injector) {
        return new PerfTraceConfig(injector);
    }
}
