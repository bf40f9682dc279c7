/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Hn {
    public final InjectorContext injector;

    public _2Hn(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Hn A00(InjectorContext injector) {
        return new _2Hn(injector);
    }
}
