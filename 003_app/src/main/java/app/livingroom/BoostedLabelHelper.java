/*
 * Keeps the injector context passed to its constructor, fixed once set.
 */
package app.livingroom;

public final class BoostedLabelHelper {
    public final InjectorContext injector;

    public BoostedLabelHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
