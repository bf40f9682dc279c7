/*
 * Stores the passed InjectorContext in a public final field, and its static factory A01 returns a
 * new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ey {
    public final InjectorContext injector;

    public _2ey(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ey A01(InjectorContext injector) {
        return new _2ey(injector);
    }
}
