/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _43U {
    public final InjectorContext injector;

    public _43U(InjectorContext injector) {
        this.injector = injector;
    }

    public static _43U A00(InjectorContext injector) {
        return new _43U(injector);
    }
}
