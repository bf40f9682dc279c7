/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3t9 {
    public final InjectorContext injector;

    public _3t9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3t9 A00(InjectorContext injector) {
        return new _3t9(injector);
    }
}
