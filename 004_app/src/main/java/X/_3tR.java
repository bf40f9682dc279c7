/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3tR {
    public final InjectorContext injector;

    public _3tR(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3tR A00(InjectorContext injector) {
        return new _3tR(injector);
    }
}
