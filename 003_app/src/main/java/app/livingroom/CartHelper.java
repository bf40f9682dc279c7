/*
 * Keeps the injector context it is given, and no other state.
 */
package app.livingroom;

public final class CartHelper {
    public final InjectorContext injector;

    public CartHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
