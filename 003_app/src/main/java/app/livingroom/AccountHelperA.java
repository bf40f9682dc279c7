/*
 * Holds the injector context it is built with, unchanged, in a public field.
 */
package app.livingroom;

public final class AccountHelperA {
    public final InjectorContext injector;

    public AccountHelperA(InjectorContext injector) {
        this.injector = injector;
    }
}
