/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1MS {
    public final InjectorContext injector;

    public _1MS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1MS A00(InjectorContext injector) {
        return new _1MS(injector);
    }
}
