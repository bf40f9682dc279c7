/*
 * Keeps the injector context it is built with in a final field.
 */
package app.livingroom;

public final class ReceiptRowBuilder {
    public final InjectorContext injector;

    public ReceiptRowBuilder(InjectorContext injector) {
        this.injector = injector;
    }
}
