/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Kz {
    public final InjectorContext injector;

    public _1Kz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Kz A00(InjectorContext injector) {
        return new _1Kz(injector);
    }
}
