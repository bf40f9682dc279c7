/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3uO {
    public final InjectorContext injector;

    public _3uO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3uO A00(InjectorContext injector) {
        return new _3uO(injector);
    }
}
