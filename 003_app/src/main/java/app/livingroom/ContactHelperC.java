/*
 * Holds one InjectorContext, set once by the constructor.
 */
package app.livingroom;

public final class ContactHelperC {
    public final InjectorContext injector;

    public ContactHelperC(InjectorContext injector) {
        this.injector = injector;
    }
}
