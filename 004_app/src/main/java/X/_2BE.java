/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2BE {
    public final InjectorContext injector;

    public _2BE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2BE A00(InjectorContext injector) {
        return new _2BE(injector);
    }
}
