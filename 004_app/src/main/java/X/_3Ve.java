/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Ve {
    public final InjectorContext injector;

    public _3Ve(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Ve A00(InjectorContext injector) {
        return new _3Ve(injector);
    }
}
