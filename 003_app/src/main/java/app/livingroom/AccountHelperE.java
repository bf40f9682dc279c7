/*
 * Holds the injector context it is built with in a public field; get makes a new instance on every
 * call.
 */
package app.livingroom;

public final class AccountHelperE {
    public final InjectorContext injector;

    public AccountHelperE(InjectorContext injector) {
        this.injector = injector;
    }

    public static AccountHelperE get(InjectorContext injector) {
        return new AccountHelperE(injector);
    }
}
