/*
 * Keeps only the injector context from its constructor.
 */
package app.livingroom;

public final class BoostedSurfaceB {
    public final InjectorContext injector;

    public BoostedSurfaceB(InjectorContext injector) {
        this.injector = injector;
    }
}
