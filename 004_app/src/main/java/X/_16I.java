/*
 * Keeps the given InjectorContext in a public final field; A01 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _16I {
    public final InjectorContext injector;

    public _16I(InjectorContext injector) {
        this.injector = injector;
    }

    public static _16I A01(InjectorContext injector) {
        return new _16I(injector);
    }
}
