/*
 * Keeps the InjectorContext passed to its constructor and does nothing else.
 */
package app.livingroom;

public final class ContactSorter {
    public final InjectorContext injector;

    public ContactSorter(InjectorContext injector) {
        this.injector = injector;
    }
}
