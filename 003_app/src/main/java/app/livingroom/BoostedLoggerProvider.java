/*
 * Keeps the injector context it is given; the static get builds a new provider on every call.
 */
package app.livingroom;

public final class BoostedLoggerProvider {
    public final InjectorContext injector;

    public BoostedLoggerProvider(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a fresh instance, never one from an earlier call.
     */
    public static BoostedLoggerProvider get(InjectorContext injector) {
        return new BoostedLoggerProvider(injector);
    }
}
