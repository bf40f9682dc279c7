/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _17q {
    public final InjectorContext injector;

    public _17q(InjectorContext injector) {
        this.injector = injector;
    }

    public static _17q A00(InjectorContext injector) {
        return new _17q(injector);
    }
}
