/*
 * Wraps a final InjectorContext; A00 returns a fresh instance around the given context on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2lC {
    public final InjectorContext injector;

    public _2lC(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2lC A00(InjectorContext injector) {
        return new _2lC(injector);
    }
}
