/*
 * Keeps the injector context it is built with in a final field.
 */
package app.livingroom;

public final class ReceiptTimeline {
    public final InjectorContext injector;

    public ReceiptTimeline(InjectorContext injector) {
        this.injector = injector;
    }
}
