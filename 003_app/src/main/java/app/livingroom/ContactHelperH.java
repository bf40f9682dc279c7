/*
 * Stores the InjectorContext given at construction in a final field.
 */
package app.livingroom;

public final class ContactHelperH {
    public final InjectorContext injector;

    public ContactHelperH(InjectorContext injector) {
        this.injector = injector;
    }
}
