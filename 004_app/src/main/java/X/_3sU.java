/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3sU {
    public final InjectorContext injector;

    public _3sU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3sU A00(InjectorContext injector) {
        return new _3sU(injector);
    }
}
