/*
 * Holds only the injector context it is given when built, nothing more.
 */
package app.livingroom;

public final class BundleMetrics {
    public final InjectorContext injector;

    public BundleMetrics(InjectorContext injector) {
        this.injector = injector;
    }
}
