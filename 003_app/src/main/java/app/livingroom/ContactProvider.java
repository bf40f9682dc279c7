/*
 * Holds an InjectorContext, and its static get returns a fresh ContactProvider each time, never a
 * shared one.
 */
package app.livingroom;

public final class ContactProvider {
    public final InjectorContext injector;

    public ContactProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContactProvider get(InjectorContext injector) {
        return new ContactProvider(injector);
    }
}
