/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _43B {
    public final InjectorContext injector;

    public _43B(InjectorContext injector) {
        this.injector = injector;
    }

    public static _43B A00(InjectorContext injector) {
        return new _43B(injector);
    }
}
