/*
 * Holds the injector context handed to its constructor; nothing else.
 */
package app.livingroom;

public final class PaymentSectionBinder {
    public final InjectorContext injector;

    public PaymentSectionBinder(InjectorContext injector) {
        this.injector = injector;
    }
}
