/*
 * Holds the InjectorContext given at construction; the static A00 returns a new instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WJ {
    public final InjectorContext injector;

    public _0WJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0WJ A00(InjectorContext injector) {
        return new _0WJ(injector);
    }
}
