/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0y6 {
    public final InjectorContext injector;

    public _0y6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0y6 A00(InjectorContext injector) {
        return new _0y6(injector);
    }
}
