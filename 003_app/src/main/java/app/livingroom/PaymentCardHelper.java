/*
 * Keeps the injector context given to its constructor; no other behaviour.
 */
package app.livingroom;

public final class PaymentCardHelper {
    public final InjectorContext injector;

    public PaymentCardHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
