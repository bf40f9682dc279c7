/*
 * Keeps the InjectorContext given at construction in a final field.
 */
package app.livingroom;

public final class ContactHelperO {
    public final InjectorContext injector;

    public ContactHelperO(InjectorContext injector) {
        this.injector = injector;
    }
}
