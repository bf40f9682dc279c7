/*
 * Holds the injector context it is given; get builds a new factory on every call instead of
 * reusing one.
 */
package app.livingroom;

public final class PaymentSectionFactory {
    public final InjectorContext injector;

    public PaymentSectionFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public static PaymentSectionFactory get(InjectorContext injector) {
        return new PaymentSectionFactory(injector);
    }
}
