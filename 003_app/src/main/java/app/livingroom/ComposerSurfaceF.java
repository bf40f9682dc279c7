/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ComposerSurfaceF {
    public final InjectorContext injector;

    public ComposerSurfaceF(InjectorContext injector) {
        this.injector = injector;
    }
}
