/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _18b {
    public final InjectorContext injector;

    public _18b(InjectorContext injector) {
        this.injector = injector;
    }

    public static _18b A00(InjectorContext injector) {
        return new _18b(injector);
    }
}
