/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3V4 {
    public final InjectorContext injector;

    public _3V4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3V4 A00(InjectorContext injector) {
        return new _3V4(injector);
    }
}
