/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1BK {
    public final InjectorContext injector;

    public _1BK(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1BK A00(InjectorContext injector) {
        return new _1BK(injector);
    }
}
