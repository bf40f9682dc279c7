/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3s0 {
    public final InjectorContext injector;

    public _3s0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3s0 A00(InjectorContext injector) {
        return new _3s0(injector);
    }
}
