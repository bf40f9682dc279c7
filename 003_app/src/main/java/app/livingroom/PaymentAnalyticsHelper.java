/*
 * Keeps the injector context passed to its constructor; nothing else.
 */
package app.livingroom;

public final class PaymentAnalyticsHelper {
    public final InjectorContext injector;

    public PaymentAnalyticsHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
