/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _15z {
    public final InjectorContext injector;

    public _15z(InjectorContext injector) {
        this.injector = injector;
    }

    public static _15z A00(InjectorContext injector) {
        return new _15z(injector);
    }
}
