/*
 * Only keeps the injector context passed to its constructor.
 */
package app.livingroom;

public final class ShippingRateHelper {
    public final InjectorContext injector;

    public ShippingRateHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
