/*
 * Wraps a final InjectorContext; A00 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2r2 {
    public final InjectorContext injector;

    public _2r2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2r2 A00(InjectorContext injector) {
        return new _2r2(injector);
    }
}
