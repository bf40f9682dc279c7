/*
 * Wraps an InjectorContext in a public final field; static A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3C0 {
    public final InjectorContext injector;

    public _3C0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3C0 A00(InjectorContext injector) {
        return new _3C0(injector);
    }
}
