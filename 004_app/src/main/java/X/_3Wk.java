/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Wk {
    public final InjectorContext injector;

    public _3Wk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Wk A00(InjectorContext injector) {
        return new _3Wk(injector);
    }
}
