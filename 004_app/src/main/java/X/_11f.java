/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _11f {
    public final InjectorContext injector;

    public _11f(InjectorContext injector) {
        this.injector = injector;
    }

    public static _11f A00(InjectorContext injector) {
        return new _11f(injector);
    }
}
