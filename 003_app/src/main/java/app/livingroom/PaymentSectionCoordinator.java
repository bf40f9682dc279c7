/*
 * Stores the injector context from its constructor and does nothing more.
 */
package app.livingroom;

public final class PaymentSectionCoordinator {
    public final InjectorContext injector;

    public PaymentSectionCoordinator(InjectorContext injector) {
        this.injector = injector;
    }
}
