/*
 * Stores the injector context it receives; no further behaviour.
 */
package app.livingroom;

public final class PaymentSectionListener {
    public final InjectorContext injector;

    public PaymentSectionListener(InjectorContext injector) {
        this.injector = injector;
    }
}
