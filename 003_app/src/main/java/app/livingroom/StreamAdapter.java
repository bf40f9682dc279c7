/*
 * Holds only the injector context passed to its constructor.
 */
package app.livingroom;

public final class StreamAdapter {
    public final InjectorContext injector;

    public StreamAdapter(InjectorContext injector) {
        this.injector = injector;
    }
}
