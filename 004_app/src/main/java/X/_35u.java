/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _35u {
    public final InjectorContext injector;

    public _35u(InjectorContext injector) {
        this.injector = injector;
    }

    public static _35u A00(InjectorContext injector) {
        return new _35u(injector);
    }
}
