/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37d {
    public final InjectorContext injector;

    public _37d(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37d A00(InjectorContext injector) {
        return new _37d(injector);
    }
}
