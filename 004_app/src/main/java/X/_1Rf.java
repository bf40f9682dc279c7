/*
 * Keeps the given InjectorContext in a public final field; A00 creates a new object each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Rf {
    public final InjectorContext injector;

    public _1Rf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Rf A00(InjectorContext injector) {
        return new _1Rf(injector);
    }
}
