/*
 * Holds the injector context it is built with, unchanged, in a public field.
 */
package app.livingroom;

public final class AccountHelperC {
    public final InjectorContext injector;

    public AccountHelperC(InjectorContext injector) {
        this.injector = injector;
    }
}
