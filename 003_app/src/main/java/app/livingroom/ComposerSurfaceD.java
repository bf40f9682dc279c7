/*
 * Wraps an injector context; get makes a new instance on every call, so no instance is ever
 * shared.
 */
package app.livingroom;

public final class ComposerSurfaceD {
    public final InjectorContext injector;

    public ComposerSurfaceD(InjectorContext injector) {
        this.injector = injector;
    }

    public static ComposerSurfaceD get(InjectorContext injector) {
        return new ComposerSurfaceD(injector);
    }
}
