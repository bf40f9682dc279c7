/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3pN {
    public final InjectorContext injector;

    public _3pN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3pN A00(InjectorContext injector) {
        return new _3pN(injector);
    }
}
