/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _12Y {
    public final InjectorContext injector;

    public _12Y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _12Y A00(InjectorContext injector) {
        return new _12Y(injector);
    }
}
