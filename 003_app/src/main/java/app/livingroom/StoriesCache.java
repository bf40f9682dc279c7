/*
 * Keeps only the injector context it is constructed with.
 */
package app.livingroom;

public final class StoriesCache {
    public final InjectorContext injector;

    public StoriesCache(InjectorContext injector) {
        this.injector = injector;
    }
}
