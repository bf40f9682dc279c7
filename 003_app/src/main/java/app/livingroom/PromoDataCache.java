/*
 * Holds only the injector context given at construction.
 */
package app.livingroom;

public final class PromoDataCache {
    public final InjectorContext injector;

    public PromoDataCache(InjectorContext injector) {
        this.injector = injector;
    }
}
