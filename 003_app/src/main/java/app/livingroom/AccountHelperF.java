/*
 * Holds the injector context it is built with, unchanged, in a public field.
 */
package app.livingroom;

public final class AccountHelperF {
    public final InjectorContext injector;

    public AccountHelperF(InjectorContext injector) {
        this.injector = injector;
    }
}
