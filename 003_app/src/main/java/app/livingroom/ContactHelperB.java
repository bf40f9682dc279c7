/*
 * Keeps the InjectorContext it is built with in a final field.
 */
package app.livingroom;

public final class ContactHelperB {
    public final InjectorContext injector;

    public ContactHelperB(InjectorContext injector) {
        this.injector = injector;
    }
}
