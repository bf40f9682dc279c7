/*
 * Holds the injector context from its constructor, and nothing else.
 */
package app.livingroom;

public final class PaymentSectionHelper {
    public final InjectorContext injector;

    public PaymentSectionHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
