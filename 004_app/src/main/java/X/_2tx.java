/*
 * Wraps a final InjectorContext; A02 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2tx {
    public final InjectorContext injector;

    public _2tx(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2tx A02(InjectorContext injector) {
        return new _2tx(injector);
    }
}
