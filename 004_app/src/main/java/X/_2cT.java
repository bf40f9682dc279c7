/*
 * Wraps the passed InjectorContext in a public final field, and its static factory A01 returns a
 * new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cT {
    public final InjectorContext injector;

    public _2cT(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cT A01(InjectorContext injector) {
        return new _2cT(injector);
    }
}
