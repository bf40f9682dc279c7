/*
 * Wraps an injector context; get returns a fresh instance on every call, so instances are never
 * shared.
 */
package app.livingroom;

public final class ComposerFeatureFlags {
    public final InjectorContext injector;

    public ComposerFeatureFlags(InjectorContext injector) {
        this.injector = injector;
    }

    public static ComposerFeatureFlags get(InjectorContext injector) {
        return new ComposerFeatureFlags(injector);
    }
}
