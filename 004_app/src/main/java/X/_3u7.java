/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3u7 {
    public final InjectorContext injector;

    public _3u7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3u7 A00(InjectorContext injector) {
        return new _3u7(injector);
    }
}
