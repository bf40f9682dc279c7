/*
 * Keeps the injector context passed to its constructor, fixed once set.
 */
package app.livingroom;

public final class BoostedOptionHelper {
    public final InjectorContext injector;

    public BoostedOptionHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
