/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0sy {
    public final InjectorContext injector;

    public _0sy(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0sy A00(InjectorContext injector) {
        return new _0sy(injector);
    }
}
