/*
 * Holds the InjectorContext passed to its constructor and has no behaviour.
 */
package app.livingroom;

public final class ContactHelperJ {
    public final InjectorContext injector;

    public ContactHelperJ(InjectorContext injector) {
        this.injector = injector;
    }
}
