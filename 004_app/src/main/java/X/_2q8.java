/*
 * Wraps a final InjectorContext; A00 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2q8 {
    public final InjectorContext injector;

    public _2q8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2q8 A00(InjectorContext injector) {
        return new _2q8(injector);
    }
}
