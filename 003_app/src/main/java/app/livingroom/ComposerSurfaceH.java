/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ComposerSurfaceH {
    public final InjectorContext injector;

    public ComposerSurfaceH(InjectorContext injector) {
        this.injector = injector;
    }
}
