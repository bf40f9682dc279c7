/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _39B {
    public final InjectorContext injector;

    public _39B(InjectorContext injector) {
        this.injector = injector;
    }

    public static _39B A00(InjectorContext injector) {
        return new _39B(injector);
    }
}
