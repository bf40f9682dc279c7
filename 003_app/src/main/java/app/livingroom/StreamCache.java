/*
 * Keeps the injector context given at construction, and nothing more.
 */
package app.livingroom;

public final class StreamCache {
    public final InjectorContext injector;

    public StreamCache(InjectorContext injector) {
        this.injector = injector;
    }
}
