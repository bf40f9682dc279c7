/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ComposerSurfaceI {
    public final InjectorContext injector;

    public ComposerSurfaceI(InjectorContext injector) {
        this.injector = injector;
    }
}
