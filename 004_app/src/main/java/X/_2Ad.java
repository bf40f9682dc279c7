/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Ad {
    public final InjectorContext injector;

    public _2Ad(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Ad A00(InjectorContext injector) {
        return new _2Ad(injector);
    }
}
