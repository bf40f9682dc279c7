/*
 * Stores the injector context it is built with, and nothing more.
 */
package app.livingroom;

public final class OrderListHelper {
    public final InjectorContext injector;

    public OrderListHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
