/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3s5 {
    public final InjectorContext injector;

    public _3s5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3s5 A00(InjectorContext injector) {
        return new _3s5(injector);
    }
}
