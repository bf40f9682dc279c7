/*
 * Keeps its injector context; get makes a new instance on every call and caches nothing.
 */
package app.livingroom;

public final class OrderStatusHelper {
    public final InjectorContext injector;

    public OrderStatusHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static OrderStatusHelper get(InjectorContext injector) {
        return new OrderStatusHelper(injector);
    }
}
