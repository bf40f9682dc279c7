/*
 * Stores the InjectorContext passed to its constructor and does nothing else.
 */
package app.livingroom;

public final class ContactAdapterW {
    public final InjectorContext injector;

    public ContactAdapterW(InjectorContext injector) {
        this.injector = injector;
    }
}
