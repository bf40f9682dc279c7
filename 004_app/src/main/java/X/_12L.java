/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _12L {
    public final InjectorContext injector;

    public _12L(InjectorContext injector) {
        this.injector = injector;
    }

    public static _12L A00(InjectorContext injector) {
        return new _12L(injector);
    }
}
