/*
 * Keeps only the injector context handed in at construction.
 */
package app.livingroom;

public final class BoostedTimelineCache {
    public final InjectorContext injector;

    public BoostedTimelineCache(InjectorContext injector) {
        this.injector = injector;
    }
}
