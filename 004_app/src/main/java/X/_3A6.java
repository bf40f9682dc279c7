/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3A6 {
    public final InjectorContext injector;

    public _3A6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3A6 A00(InjectorContext injector) {
        return new _3A6(injector);
    }
}
