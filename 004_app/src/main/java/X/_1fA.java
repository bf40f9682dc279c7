/*
 * Stores one InjectorContext set once; A00 simply calls the constructor and returns the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1fA {
    public final InjectorContext injector;

    public _1fA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1fA A00(InjectorContext injector) {
        return new _1fA(injector);
    }
}
