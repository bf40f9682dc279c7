/*
 * Keeps the given InjectorContext in a public final field; A01 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0zW {
    public final InjectorContext injector;

    public _0zW(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0zW A01(InjectorContext injector) {
        return new _0zW(injector);
    }
}
