/*
 * Wraps a final InjectorContext; A00 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2n9 {
    public final InjectorContext injector;

    public _2n9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2n9 A00(InjectorContext injector) {
        return new _2n9(injector);
    }
}
