/*
 * Only keeps the injector context given to its constructor.
 */
package app.livingroom;

public final class OrderDetailHelper {
    public final InjectorContext injector;

    public OrderDetailHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
