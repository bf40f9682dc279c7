/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _35e {
    public final InjectorContext injector;

    public _35e(InjectorContext injector) {
        this.injector = injector;
    }

    public static _35e A00(InjectorContext injector) {
        return new _35e(injector);
    }
}
