/*
 * Holds just the injector context passed to its constructor.
 */
package app.livingroom;

public final class OrderRefundHelper {
    public final InjectorContext injector;

    public OrderRefundHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
