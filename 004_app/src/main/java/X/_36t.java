/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _36t {
    public final InjectorContext injector;

    public _36t(InjectorContext injector) {
        this.injector = injector;
    }

    public static _36t A00(InjectorContext injector) {
        return new _36t(injector);
    }
}
