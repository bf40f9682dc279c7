/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _41u {
    public final InjectorContext injector;

    public _41u(InjectorContext injector) {
        this.injector = injector;
    }

    public static _41u A00(InjectorContext injector) {
        return new _41u(injector);
    }
}
