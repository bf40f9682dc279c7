/*
 * Wraps an injector context; get makes a new wrapper on every call, so no instance is shared.
 */
package app.livingroom;

public final class LegacyMobileConfig {
    public final InjectorContext injector;

    public LegacyMobileConfig(InjectorContext injector) {
        this.injector = injector;
    }

    public static LegacyMobileConfig get(InjectorContext injector) {
        return new LegacyMobileConfig(injector);
    }
}
