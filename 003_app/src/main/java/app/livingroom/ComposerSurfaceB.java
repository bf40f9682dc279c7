/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ComposerSurfaceB {
    public final InjectorContext injector;

    public ComposerSurfaceB(InjectorContext injector) {
        this.injector = injector;
    }
}
