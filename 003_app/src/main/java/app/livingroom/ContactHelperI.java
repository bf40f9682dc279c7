/*
 * Keeps one InjectorContext, set once by the constructor.
 */
package app.livingroom;

public final class ContactHelperI {
    public final InjectorContext injector;

    public ContactHelperI(InjectorContext injector) {
        this.injector = injector;
    }
}
