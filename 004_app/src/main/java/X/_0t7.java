/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0t7 {
    public final InjectorContext injector;

    public _0t7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0t7 A00(InjectorContext injector) {
        return new _0t7(injector);
    }
}
