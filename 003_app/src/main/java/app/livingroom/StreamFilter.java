/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class StreamFilter {
    public final InjectorContext injector;

    public StreamFilter(InjectorContext injector) {
        this.injector = injector;
    }
}
