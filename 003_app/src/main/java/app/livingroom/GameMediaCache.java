/*
 * Keeps the injector context passed in at construction, and has no other state or logic.
 */
package app.livingroom;

public final class GameMediaCache {
    public final InjectorContext injector;

    public GameMediaCache(InjectorContext injector) {
        this.injector = injector;
    }
}
