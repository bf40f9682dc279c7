/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3AU {
    public final InjectorContext injector;

    public _3AU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3AU A00(InjectorContext injector) {
        return new _3AU(injector);
    }
}
