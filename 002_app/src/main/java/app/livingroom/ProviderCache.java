/*
 * Holds the application's injector context, reachable through the static volatile instance field.
 */
package app.livingroom;

public class ProviderCache {
    public static volatile ProviderCache instance;
    public final InjectorContext applicationInjector;

    public ProviderCache(InjectorContext applicationInjector) {
        this.applicationInjector = applicationInjector;
    }
}
