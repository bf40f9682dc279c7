/*
 * Wraps a final InjectorContext; A00 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2km {
    public final InjectorContext injector;

    public _2km(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2km A00(InjectorContext injector) {
        return new _2km(injector);
    }
}
