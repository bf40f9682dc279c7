/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0tE {
    public final InjectorContext injector;

    public _0tE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0tE A00(InjectorContext injector) {
        return new _0tE(injector);
    }
}
