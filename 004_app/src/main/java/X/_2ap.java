/*
 * Holds the given InjectorContext in a public final field, and its static factory A01 returns a
 * new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ap {
    public final InjectorContext injector;

    public _2ap(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ap A01(InjectorContext injector) {
        return new _2ap(injector);
    }
}
