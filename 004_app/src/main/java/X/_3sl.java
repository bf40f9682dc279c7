/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3sl {
    public final InjectorContext injector;

    public _3sl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3sl A00(InjectorContext injector) {
        return new _3sl(injector);
    }
}
