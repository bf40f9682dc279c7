/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Bc {
    public final InjectorContext injector;

    public _3Bc(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Bc A00(InjectorContext injector) {
        return new _3Bc(injector);
    }
}
