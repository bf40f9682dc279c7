/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _11I {
    public final InjectorContext injector;

    public _11I(InjectorContext injector) {
        this.injector = injector;
    }

    public static _11I A00(InjectorContext injector) {
        return new _11I(injector);
    }
}
