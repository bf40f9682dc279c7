/*
 * Wraps an InjectorContext in a public final field; static A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3FT {
    public final InjectorContext injector;

    public _3FT(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3FT A00(InjectorContext injector) {
        return new _3FT(injector);
    }
}
