/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Ii {
    public final InjectorContext injector;

    public _2Ii(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Ii A00(InjectorContext injector) {
        return new _2Ii(injector);
    }
}
