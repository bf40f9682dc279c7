/*
 * Keeps the supplied InjectorContext unchanged after construction, and static A00 returns a new
 * object wrapping it on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XY {
    public final InjectorContext injector;

    public _2XY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XY A00(InjectorContext injector) {
        return new _2XY(injector);
    }
}
