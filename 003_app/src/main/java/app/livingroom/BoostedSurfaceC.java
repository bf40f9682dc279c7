/*
 * Stores the injector context it was created with and nothing else.
 */
package app.livingroom;

public final class BoostedSurfaceC {
    public final InjectorContext injector;

    public BoostedSurfaceC(InjectorContext injector) {
        this.injector = injector;
    }
}
