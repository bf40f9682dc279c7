/*
 * Holds the InjectorContext passed to its constructor in a final field.
 */
package app.livingroom;

public final class ContactAdapterL {
    public final InjectorContext injector;

    public ContactAdapterL(InjectorContext injector) {
        this.injector = injector;
    }
}
