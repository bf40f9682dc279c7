/*
 * Stores the InjectorContext given at construction in a final field.
 */
package app.livingroom;

public final class ContactHelperD {
    public final InjectorContext injector;

    public ContactHelperD(InjectorContext injector) {
        this.injector = injector;
    }
}
