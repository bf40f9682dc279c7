/*
 * Wraps a final InjectorContext; A01 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2oP {
    public final InjectorContext injector;

    public _2oP(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2oP A01(InjectorContext injector) {
        return new _2oP(injector);
    }
}
