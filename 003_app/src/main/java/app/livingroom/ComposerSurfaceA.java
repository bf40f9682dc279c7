/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ComposerSurfaceA {
    public final InjectorContext injector;

    public ComposerSurfaceA(InjectorContext injector) {
        this.injector = injector;
    }
}
