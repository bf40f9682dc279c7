/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _40g {
    public final InjectorContext injector;

    public _40g(InjectorContext injector) {
        this.injector = injector;
    }

    public static _40g A00(InjectorContext injector) {
        return new _40g(injector);
    }
}
