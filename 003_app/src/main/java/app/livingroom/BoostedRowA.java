/*
 * Stores only the injector context received at construction.
 */
package app.livingroom;

public final class BoostedRowA {
    public final InjectorContext injector;

    public BoostedRowA(InjectorContext injector) {
        this.injector = injector;
    }
}
