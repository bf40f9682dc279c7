/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1MT {
    public final InjectorContext injector;

    public _1MT(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1MT A00(InjectorContext injector) {
        return new _1MT(injector);
    }
}
