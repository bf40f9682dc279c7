/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3c8 {
    public final InjectorContext injector;

    public _3c8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3c8 A00(InjectorContext injector) {
        return new _3c8(injector);
    }
}
