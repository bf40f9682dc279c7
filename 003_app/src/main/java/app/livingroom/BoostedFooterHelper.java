/*
 * Keeps the injector context passed to its constructor, fixed once set.
 */
package app.livingroom;

public final class BoostedFooterHelper {
    public final InjectorContext injector;

    public BoostedFooterHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
