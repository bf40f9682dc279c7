/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _34N {
    public final InjectorContext injector;

    public _34N(InjectorContext injector) {
        this.injector = injector;
    }

    public static _34N A00(InjectorContext injector) {
        return new _34N(injector);
    }
}
