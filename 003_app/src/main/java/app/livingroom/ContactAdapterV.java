/*
 * Holds the InjectorContext given at construction in a final field.
 */
package app.livingroom;

public final class ContactAdapterV {
    public final InjectorContext injector;

    public ContactAdapterV(InjectorContext injector) {
        this.injector = injector;
    }
}
