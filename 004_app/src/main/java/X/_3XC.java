/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3XC {
    public final InjectorContext injector;

    public _3XC(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3XC A00(InjectorContext injector) {
        return new _3XC(injector);
    }
}
