/*
 * Holds an InjectorContext, and its static get returns a new ContactListHelper on every call
 * rather than a shared one.
 */
package app.livingroom;

public final class ContactListHelper {
    public final InjectorContext injector;

    public ContactListHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContactListHelper get(InjectorContext injector) {
        return new ContactListHelper(injector);
    }
}
