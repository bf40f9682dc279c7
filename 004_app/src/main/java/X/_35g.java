/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _35g {
    public final InjectorContext injector;

    public _35g(InjectorContext injector) {
        this.injector = injector;
    }

    public static _35g A00(InjectorContext injector) {
        return new _35g(injector);
    }
}
