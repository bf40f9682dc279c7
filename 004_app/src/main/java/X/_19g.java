/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _19g {
    public final InjectorContext injector;

    public _19g(InjectorContext injector) {
        this.injector = injector;
    }

    public static _19g A00(InjectorContext injector) {
        return new _19g(injector);
    }
}
