/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3zS {
    public final InjectorContext injector;

    public _3zS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3zS A00(InjectorContext injector) {
        return new _3zS(injector);
    }
}
