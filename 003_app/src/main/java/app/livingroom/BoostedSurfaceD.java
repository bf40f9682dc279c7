/*
 * Keeps the injector and a BoostedSurfaceC, stored under the name surfaceA, both set at
 * construction.
 */
package app.livingroom;

public final class BoostedSurfaceD {
    public final InjectorContext injector;
    public final BoostedSurfaceC surfaceA;

    public BoostedSurfaceD(InjectorContext injector, BoostedSurfaceC surfaceA) {
        this.injector = injector;
        this.surfaceA = surfaceA;
    }
}
