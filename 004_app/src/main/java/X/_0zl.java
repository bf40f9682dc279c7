/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0zl {
    public final InjectorContext injector;

    public _0zl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0zl A00(InjectorContext injector) {
        return new _0zl(injector);
    }
}
