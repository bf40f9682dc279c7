/*
 * Holds the InjectorContext given to its constructor in a final field.
 */
package app.livingroom;

public final class ContactFilter {
    public final InjectorContext injector;

    public ContactFilter(InjectorContext injector) {
        this.injector = injector;
    }
}
