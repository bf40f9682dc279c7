/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3a3 {
    public final InjectorContext injector;

    public _3a3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3a3 A00(InjectorContext injector) {
        return new _3a3(injector);
    }
}
