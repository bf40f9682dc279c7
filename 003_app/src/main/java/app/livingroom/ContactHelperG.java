/*
 * Holds an InjectorContext, and its static get builds a new instance on every call, so it caches
 * nothing.
 */
package app.livingroom;

public final class ContactHelperG {
    public final InjectorContext injector;

    public ContactHelperG(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContactHelperG get(InjectorContext injector) {
        return new ContactHelperG(injector);
    }
}
