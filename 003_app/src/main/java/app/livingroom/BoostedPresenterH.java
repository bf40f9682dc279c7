/*
 * Keeps the injector context it is given, with no other state.
 */
package app.livingroom;

public final class BoostedPresenterH {
    public final InjectorContext injector;

    public BoostedPresenterH(InjectorContext injector) {
        this.injector = injector;
    }
}
