/*
 * Keeps the injector context it was built with in a final field.
 */
package app.livingroom;

public final class PerfTraceHelper {
    public final InjectorContext injector;

    public PerfTraceHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
