/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3b8 {
    public final InjectorContext injector;

    public _3b8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3b8 A00(InjectorContext injector) {
        return new _3b8(injector);
    }
}
