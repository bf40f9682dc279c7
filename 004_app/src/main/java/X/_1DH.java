/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1DH {
    public final InjectorContext injector;

    public _1DH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1DH A00(InjectorContext injector) {
        return new _1DH(injector);
    }
}
