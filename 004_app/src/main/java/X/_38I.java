/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _38I {
    public final InjectorContext injector;

    public _38I(InjectorContext injector) {
        this.injector = injector;
    }

    public static _38I A00(InjectorContext injector) {
        return new _38I(injector);
    }
}
