/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _33p {
    public final InjectorContext injector;

    public _33p(InjectorContext injector) {
        this.injector = injector;
    }

    public static _33p A00(InjectorContext injector) {
        return new _33p(injector);
    }
}
