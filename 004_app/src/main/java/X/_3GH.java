/*
 * Wraps an InjectorContext in a public final field; static A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3GH {
    public final InjectorContext injector;

    public _3GH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3GH A00(InjectorContext injector) {
        return new _3GH(injector);
    }
}
