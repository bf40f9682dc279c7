/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _362 {
    public final InjectorContext injector;

    public _362(InjectorContext injector) {
        this.injector = injector;
    }

    public static _362 A00(InjectorContext injector) {
        return new _362(injector);
    }
}
