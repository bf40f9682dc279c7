/*
 * Stores the injector context given to its constructor, unchanged.
 */
package app.livingroom;

public final class BoostedRowD {
    public final InjectorContext injector;

    public BoostedRowD(InjectorContext injector) {
        this.injector = injector;
    }
}
