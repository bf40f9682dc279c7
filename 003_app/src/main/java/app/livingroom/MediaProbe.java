/*
 * Only keeps the injector context passed to its constructor.
 */
package app.livingroom;

public final class MediaProbe {
    public final InjectorContext injector;

    public MediaProbe(InjectorContext injector) {
        this.injector = injector;
    }
}
