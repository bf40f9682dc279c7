/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _19o {
    public final InjectorContext injector;

    public _19o(InjectorContext injector) {
        this.injector = injector;
    }

    public static _19o A00(InjectorContext injector) {
        return new _19o(injector);
    }
}
