/*
 * Keeps the InjectorContext it is built with in a final field.
 */
package app.livingroom;

public final class ContactBridge {
    public final InjectorContext injector;

    public ContactBridge(InjectorContext injector) {
        this.injector = injector;
    }
}
