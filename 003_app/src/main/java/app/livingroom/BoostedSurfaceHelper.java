/*
 * Holds the injector; the static get builds a new instance per call and caches none.
 */
package app.livingroom;

public final class BoostedSurfaceHelper {
    public final InjectorContext injector;

    public BoostedSurfaceHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static BoostedSurfaceHelper get(InjectorContext injector) {
        return new BoostedSurfaceHelper(injector);
    }
}
