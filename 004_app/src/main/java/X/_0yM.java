/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0yM {
    public final InjectorContext injector;

    public _0yM(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0yM A00(InjectorContext injector) {
        return new _0yM(injector);
    }
}
