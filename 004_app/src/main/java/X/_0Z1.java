/*
 * Holds an InjectorContext; static A00 builds a new instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Z1 {
    public final InjectorContext injector;

    public _0Z1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0Z1 A00(InjectorContext injector) {
        return new _0Z1(injector);
    }
}
