/*
 * Holds the injector context passed to its constructor; no behaviour.
 */
package app.livingroom;

public final class PaymentSectionState {
    public final InjectorContext injector;

    public PaymentSectionState(InjectorContext injector) {
        this.injector = injector;
    }
}
