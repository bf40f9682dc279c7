/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2G7 {
    public final InjectorContext injector;

    public _2G7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2G7 A00(InjectorContext injector) {
        return new _2G7(injector);
    }
}
