/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3s2 {
    public final InjectorContext injector;

    public _3s2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3s2 A00(InjectorContext injector) {
        return new _3s2(injector);
    }
}
