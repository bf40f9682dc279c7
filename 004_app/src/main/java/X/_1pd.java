/*
 * Stores an InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1pd {
    public final InjectorContext injector;

    public _1pd(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1pd A00(InjectorContext injector) {
        return new _1pd(injector);
    }
}
