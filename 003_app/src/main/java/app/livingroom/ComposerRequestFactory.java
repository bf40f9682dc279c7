/*
 * Wraps an injector context; each call to get makes a new instance, so callers never share one.
 */
package app.livingroom;

public final class ComposerRequestFactory {
    public final InjectorContext injector;

    public ComposerRequestFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public static ComposerRequestFactory get(InjectorContext injector) {
        return new ComposerRequestFactory(injector);
    }
}
