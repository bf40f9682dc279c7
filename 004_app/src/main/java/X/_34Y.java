/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _34Y {
    public final InjectorContext injector;

    public _34Y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _34Y A00(InjectorContext injector) {
        return new _34Y(injector);
    }
}
