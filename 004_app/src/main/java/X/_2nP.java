/*
 * Wraps a final InjectorContext; A00 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2nP {
    public final InjectorContext injector;

    public _2nP(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2nP A00(InjectorContext injector) {
        return new _2nP(injector);
    }
}
