/*
 * Wraps an injector context; get builds a new instance on every call instead of sharing one.
 */
package app.livingroom;

public final class ComposerEventHelper {
    public final InjectorContext injector;

    public ComposerEventHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static ComposerEventHelper get(InjectorContext injector) {
        return new ComposerEventHelper(injector);
    }
}
