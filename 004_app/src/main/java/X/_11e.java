/*
 * Keeps the given InjectorContext in a public final field; A01 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _11e {
    public final InjectorContext injector;

    public _11e(InjectorContext injector) {
        this.injector = injector;
    }

    public static _11e A01(InjectorContext injector) {
        return new _11e(injector);
    }
}
