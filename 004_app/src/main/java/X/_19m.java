/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _19m {
    public final InjectorContext injector;

    public _19m(InjectorContext injector) {
        this.injector = injector;
    }

    public static _19m A00(InjectorContext injector) {
        return new _19m(injector);
    }
}
