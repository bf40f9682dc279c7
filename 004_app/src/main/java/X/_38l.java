/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _38l {
    public final InjectorContext injector;

    public _38l(InjectorContext injector) {
        this.injector = injector;
    }

    public static _38l A00(InjectorContext injector) {
        return new _38l(injector);
    }
}
