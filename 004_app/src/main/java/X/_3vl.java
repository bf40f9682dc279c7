/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3vl {
    public final InjectorContext injector;

    public _3vl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3vl A00(InjectorContext injector) {
        return new _3vl(injector);
    }
}
