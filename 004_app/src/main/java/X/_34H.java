/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _34H {
    public final InjectorContext injector;

    public _34H(InjectorContext injector) {
        this.injector = injector;
    }

    public static _34H A00(InjectorContext injector) {
        return new _34H(injector);
    }
}
