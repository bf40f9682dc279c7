/*
 * Holds only the injector context it was built with.
 */
package app.livingroom;

public final class BoostedRowC {
    public final InjectorContext injector;

    public BoostedRowC(InjectorContext injector) {
        this.injector = injector;
    }
}
