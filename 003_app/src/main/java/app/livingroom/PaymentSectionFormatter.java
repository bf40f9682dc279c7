/*
 * Keeps the injector context passed in; has no other behaviour.
 */
package app.livingroom;

public final class PaymentSectionFormatter {
    public final InjectorContext injector;

    public PaymentSectionFormatter(InjectorContext injector) {
        this.injector = injector;
    }
}
