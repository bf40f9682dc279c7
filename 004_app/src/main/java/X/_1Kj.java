/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Kj {
    public final InjectorContext injector;

    public _1Kj(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Kj A00(InjectorContext injector) {
        return new _1Kj(injector);
    }
}
