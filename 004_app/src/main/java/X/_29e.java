/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _29e {
    public final InjectorContext injector;

    public _29e(InjectorContext injector) {
        this.injector = injector;
    }

    public static _29e A00(InjectorContext injector) {
        return new _29e(injector);
    }
}
