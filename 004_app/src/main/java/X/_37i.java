/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37i {
    public final InjectorContext injector;

    public _37i(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37i A00(InjectorContext injector) {
        return new _37i(injector);
    }
}
