/*
 * Stores only the injector context it was constructed with.
 */
package app.livingroom;

public final class OrderTracker {
    public final InjectorContext injector;

    public OrderTracker(InjectorContext injector) {
        this.injector = injector;
    }
}
