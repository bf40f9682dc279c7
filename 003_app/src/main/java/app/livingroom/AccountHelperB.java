/*
 * Holds the injector context it is built with, unchanged, in a public field.
 */
package app.livingroom;

public final class AccountHelperB {
    public final InjectorContext injector;

    public AccountHelperB(InjectorContext injector) {
        this.injector = injector;
    }
}
