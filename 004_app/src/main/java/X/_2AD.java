/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2AD {
    public final InjectorContext injector;

    public _2AD(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2AD A00(InjectorContext injector) {
        return new _2AD(injector);
    }
}
