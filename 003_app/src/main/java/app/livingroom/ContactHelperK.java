/*
 * Stores the InjectorContext it is built with in a final field.
 */
package app.livingroom;

public final class ContactHelperK {
    public final InjectorContext injector;

    public ContactHelperK(InjectorContext injector) {
        this.injector = injector;
    }
}
