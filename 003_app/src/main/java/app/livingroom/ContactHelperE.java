/*
 * Keeps the InjectorContext passed to its constructor and does nothing else.
 */
package app.livingroom;

public final class ContactHelperE {
    public final InjectorContext injector;

    public ContactHelperE(InjectorContext injector) {
        this.injector = injector;
    }
}
