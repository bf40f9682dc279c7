/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3pP {
    public final InjectorContext injector;

    public _3pP(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3pP A00(InjectorContext injector) {
        return new _3pP(injector);
    }
}
