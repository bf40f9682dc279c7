/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _38C {
    public final InjectorContext injector;

    public _38C(InjectorContext injector) {
        this.injector = injector;
    }

    public static _38C A00(InjectorContext injector) {
        return new _38C(injector);
    }
}
