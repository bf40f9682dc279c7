/*
 * Wraps the injector context passed to it; static A00 only calls the constructor and returns the
 * new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _84m {
    public final InjectorContext injector;

    public _84m(InjectorContext injector) {
        this.injector = injector;
    }

    public static _84m A00(InjectorContext injector) {
        return new _84m(injector);
    }
}
