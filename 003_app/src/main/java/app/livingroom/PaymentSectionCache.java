/*
 * Keeps the injector context it is built with; no behaviour.
 */
package app.livingroom;

public final class PaymentSectionCache {
    public final InjectorContext injector;

    public PaymentSectionCache(InjectorContext injector) {
        this.injector = injector;
    }
}
