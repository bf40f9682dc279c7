/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _36M {
    public final InjectorContext injector;

    public _36M(InjectorContext injector) {
        this.injector = injector;
    }

    public static _36M A00(InjectorContext injector) {
        return new _36M(injector);
    }
}
