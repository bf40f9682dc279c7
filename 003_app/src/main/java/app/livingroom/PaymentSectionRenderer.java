/*
 * Keeps the injector context given at construction; nothing more.
 */
package app.livingroom;

public final class PaymentSectionRenderer {
    public final InjectorContext injector;

    public PaymentSectionRenderer(InjectorContext injector) {
        this.injector = injector;
    }
}
