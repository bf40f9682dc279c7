/*
 * Holds an InjectorContext; static A00 builds a new instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0XY {
    public final InjectorContext injector;

    public _0XY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0XY A00(InjectorContext injector) {
        return new _0XY(injector);
    }
}
