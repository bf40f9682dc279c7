/*
 * Keeps the injector context it is built with in a final field.
 */
package app.livingroom;

public final class ReceiptSummaryHelper {
    public final InjectorContext injector;

    public ReceiptSummaryHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
