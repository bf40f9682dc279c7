/*
 * Keeps the injector context from its constructor and nothing more.
 */
package app.livingroom;

public final class BoostedRowB {
    public final InjectorContext injector;

    public BoostedRowB(InjectorContext injector) {
        this.injector = injector;
    }
}
