/*
 * Stores the InjectorContext passed at construction and has no behaviour.
 */
package app.livingroom;

public final class ContactHelperA {
    public final InjectorContext injector;

    public ContactHelperA(InjectorContext injector) {
        this.injector = injector;
    }
}
