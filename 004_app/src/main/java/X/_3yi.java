/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3yi {
    public final InjectorContext injector;

    public _3yi(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3yi A00(InjectorContext injector) {
        return new _3yi(injector);
    }
}
