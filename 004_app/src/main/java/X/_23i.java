/*
 * Keeps the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _23i {
    public final InjectorContext injector;

    public _23i(InjectorContext injector) {
        this.injector = injector;
    }

    public static _23i A00(InjectorContext injector) {
        return new _23i(injector);
    }
}
