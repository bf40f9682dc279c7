/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3uv {
    public final InjectorContext injector;

    public _3uv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3uv A00(InjectorContext injector) {
        return new _3uv(injector);
    }
}
