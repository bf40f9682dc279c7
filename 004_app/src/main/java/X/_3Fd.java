/*
 * Wraps an InjectorContext in a public final field; static A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Fd {
    public final InjectorContext injector;

    public _3Fd(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Fd A00(InjectorContext injector) {
        return new _3Fd(injector);
    }
}
