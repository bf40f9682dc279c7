/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _39q {
    public final InjectorContext injector;

    public _39q(InjectorContext injector) {
        this.injector = injector;
    }

    public static _39q A00(InjectorContext injector) {
        return new _39q(injector);
    }
}
