/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3ZI {
    public final InjectorContext injector;

    public _3ZI(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3ZI A00(InjectorContext injector) {
        return new _3ZI(injector);
    }
}
