/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _19t {
    public final InjectorContext injector;

    public _19t(InjectorContext injector) {
        this.injector = injector;
    }

    public static _19t A00(InjectorContext injector) {
        return new _19t(injector);
    }
}
