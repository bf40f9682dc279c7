/*
 * Keeps the injector context given to its constructor; no other behaviour.
 */
package app.livingroom;

public final class PaymentPendingHelper {
    public final InjectorContext injector;

    public PaymentPendingHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
