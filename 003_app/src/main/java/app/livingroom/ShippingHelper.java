/*
 * Only keeps the injector context passed to its constructor.
 */
package app.livingroom;

public final class ShippingHelper {
    public final InjectorContext injector;

    public ShippingHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
