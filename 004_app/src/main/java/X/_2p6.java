/*
 * Wraps a final InjectorContext; A00 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2p6 {
    public final InjectorContext injector;

    public _2p6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2p6 A00(InjectorContext injector) {
        return new _2p6(injector);
    }
}
