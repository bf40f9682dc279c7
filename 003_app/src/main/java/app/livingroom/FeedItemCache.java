/*
 * Holds the InjectorContext passed to its constructor, and nothing else.
 */
package app.livingroom;

public final class FeedItemCache {
    public final InjectorContext injector;

    public FeedItemCache(InjectorContext injector) {
        this.injector = injector;
    }
}
