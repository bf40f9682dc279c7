/*
 * Only keeps the injector context passed to its constructor.
 */
package app.livingroom;

public final class ShippingAddressHelper {
    public final InjectorContext injector;

    public ShippingAddressHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
