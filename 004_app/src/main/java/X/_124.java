/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _124 {
    public final InjectorContext injector;

    public _124(InjectorContext injector) {
        this.injector = injector;
    }

    public static _124 A00(InjectorContext injector) {
        return new _124(injector);
    }
}
