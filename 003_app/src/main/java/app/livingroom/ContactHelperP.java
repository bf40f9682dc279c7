/*
 * Holds the InjectorContext passed to its constructor and does nothing else.
 */
package app.livingroom;

public final class ContactHelperP {
    public final InjectorContext injector;

    public ContactHelperP(InjectorContext injector) {
        this.injector = injector;
    }
}
