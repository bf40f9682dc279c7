/*
 * Holds the injector context it is built with, unchanged, in a public field.
 */
package app.livingroom;

public final class AccountHelperD {
    public final InjectorContext injector;

    public AccountHelperD(InjectorContext injector) {
        this.injector = injector;
    }
}
