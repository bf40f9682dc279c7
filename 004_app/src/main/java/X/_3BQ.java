/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3BQ {
    public final InjectorContext injector;

    public _3BQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3BQ A00(InjectorContext injector) {
        return new _3BQ(injector);
    }
}
