/*
 * Holds the injector context it is built with and nothing more.
 */
package app.livingroom;

public final class PaymentErrorHandler {
    public final InjectorContext injector;

    public PaymentErrorHandler(InjectorContext injector) {
        this.injector = injector;
    }
}
