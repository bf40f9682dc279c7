/*
 * Wraps a final InjectorContext; A01 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2mE {
    public final InjectorContext injector;

    public _2mE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2mE A01(InjectorContext injector) {
        return new _2mE(injector);
    }
}
