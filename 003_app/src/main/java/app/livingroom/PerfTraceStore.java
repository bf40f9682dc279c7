/*
 * Holds an injector context; each get call returns a new, separate instance around it.
 */
package app.livingroom;

public final class PerfTraceStore {
    public final InjectorContext injector;

    public PerfTraceStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static PerfTraceStore get(InjectorContext injector) {
        return new PerfTraceStore(injector);
    }
}
