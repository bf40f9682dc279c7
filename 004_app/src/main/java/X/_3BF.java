/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3BF {
    public final InjectorContext injector;

    public _3BF(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3BF A00(InjectorContext injector) {
        return new _3BF(injector);
    }
}
