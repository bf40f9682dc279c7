/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _33C {
    public final InjectorContext injector;

    public _33C(InjectorContext injector) {
        this.injector = injector;
    }

    public static _33C A00(InjectorContext injector) {
        return new _33C(injector);
    }
}
