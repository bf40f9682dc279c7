/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3A1 {
    public final InjectorContext injector;

    public _3A1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3A1 A00(InjectorContext injector) {
        return new _3A1(injector);
    }
}
