/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _356 {
    public final InjectorContext injector;

    public _356(InjectorContext injector) {
        this.injector = injector;
    }

    public static _356 A00(InjectorContext injector) {
        return new _356(injector);
    }
}
