/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3yK {
    public final InjectorContext injector;

    public _3yK(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3yK A00(InjectorContext injector) {
        return new _3yK(injector);
    }
}
