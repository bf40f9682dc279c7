/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3sX {
    public final InjectorContext injector;

    public _3sX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3sX A00(InjectorContext injector) {
        return new _3sX(injector);
    }
}
