/*
 * Holds an InjectorContext, and its static get builds a new ContactSessionProvider on every call,
 * with no caching.
 */
package app.livingroom;

public final class ContactSessionProvider {
    public final InjectorContext injector;

    public ContactSessionProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContactSessionProvider get(InjectorContext injector) {
        return new ContactSessionProvider(injector);
    }
}
