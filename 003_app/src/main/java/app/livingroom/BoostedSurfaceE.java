/*
 * Keeps the injector and a BoostedSurfaceHelper as surfaceHelper1, both fixed by its constructor.
 */
package app.livingroom;

public final class BoostedSurfaceE {
    public final InjectorContext injector;
    public final BoostedSurfaceHelper surfaceHelper1;

    public BoostedSurfaceE(InjectorContext injector, BoostedSurfaceHelper surfaceHelper1) {
        this.injector = injector;
        this.surfaceHelper1 = surfaceHelper1;
    }
}
