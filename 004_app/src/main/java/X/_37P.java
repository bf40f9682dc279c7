/*
 * Keeps the given InjectorContext unchanged in a final field, with A00 as a plain factory that
 * does no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37P {
    public final InjectorContext injector;

    public _37P(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37P A00(InjectorContext injector) {
        return new _37P(injector);
    }
}
