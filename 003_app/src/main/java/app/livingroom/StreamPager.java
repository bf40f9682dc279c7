/*
 * Keeps the injector context it is constructed with and nothing more.
 */
package app.livingroom;

public final class StreamPager {
    public final InjectorContext injector;

    public StreamPager(InjectorContext injector) {
        this.injector = injector;
    }
}
