/*
 * Stores the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _24I {
    public final InjectorContext injector;

    public _24I(InjectorContext injector) {
        this.injector = injector;
    }

    public static _24I A00(InjectorContext injector) {
        return new _24I(injector);
    }
}
