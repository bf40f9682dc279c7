/*
 * Stores only the injector context passed to its constructor.
 */
package app.livingroom;

public final class StreamGrouper {
    public final InjectorContext injector;

    public StreamGrouper(InjectorContext injector) {
        this.injector = injector;
    }
}
