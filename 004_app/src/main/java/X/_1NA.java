/*
 * Wraps an InjectorContext, fixed at construction; the static A00 simply calls the constructor,
 * with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1NA {
    public final InjectorContext injector;

    public _1NA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1NA A00(InjectorContext injector) {
        return new _1NA(injector);
    }
}
