/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0tH {
    public final InjectorContext injector;

    public _0tH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0tH A00(InjectorContext injector) {
        return new _0tH(injector);
    }
}
