/*
 * Wraps a final InjectorContext; A01 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2u6 {
    public final InjectorContext injector;

    public _2u6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2u6 A01(InjectorContext injector) {
        return new _2u6(injector);
    }
}
