/*
 * Wraps a final InjectorContext; A01 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2on {
    public final InjectorContext injector;

    public _2on(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2on A01(InjectorContext injector) {
        return new _2on(injector);
    }
}
