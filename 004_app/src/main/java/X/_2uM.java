/*
 * Wraps a final InjectorContext; A00 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2uM {
    public final InjectorContext injector;

    public _2uM(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2uM A00(InjectorContext injector) {
        return new _2uM(injector);
    }
}
