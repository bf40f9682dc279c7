/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _43y {
    public final InjectorContext injector;

    public _43y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _43y A00(InjectorContext injector) {
        return new _43y(injector);
    }
}
