/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1C5 {
    public final InjectorContext injector;

    public _1C5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1C5 A00(InjectorContext injector) {
        return new _1C5(injector);
    }
}
