/*
 * Holds the InjectorContext it is built with in a final field.
 */
package app.livingroom;

public final class ContactHelperF {
    public final InjectorContext injector;

    public ContactHelperF(InjectorContext injector) {
        this.injector = injector;
    }
}
