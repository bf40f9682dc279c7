/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Zt {
    public final InjectorContext injector;

    public _3Zt(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Zt A00(InjectorContext injector) {
        return new _3Zt(injector);
    }
}
