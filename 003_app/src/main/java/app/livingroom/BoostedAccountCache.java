/*
 * Keeps the injector context and the account helper it is constructed with; both are final and
 * fixed once the constructor returns.
 */
package app.livingroom;

public final class BoostedAccountCache {
    public final InjectorContext injector;
    public final BoostedAccountHelper accountHelper;

    public BoostedAccountCache(InjectorContext injector, BoostedAccountHelper accountHelper) {
        this.injector = injector;
        this.accountHelper = accountHelper;
    }
}
