/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _19a {
    public final InjectorContext injector;

    public _19a(InjectorContext injector) {
        this.injector = injector;
    }

    public static _19a A00(InjectorContext injector) {
        return new _19a(injector);
    }
}
