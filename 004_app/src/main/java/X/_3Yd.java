/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Yd {
    public final InjectorContext injector;

    public _3Yd(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Yd A00(InjectorContext injector) {
        return new _3Yd(injector);
    }
}
