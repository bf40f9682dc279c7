/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _34i {
    public final InjectorContext injector;

    public _34i(InjectorContext injector) {
        this.injector = injector;
    }

    public static _34i A00(InjectorContext injector) {
        return new _34i(injector);
    }
}
