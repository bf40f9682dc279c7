/*
 * Keeps the given InjectorContext in a final field; A00 returns a new wrapper on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1oU {
    public final InjectorContext injector;

    public _1oU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1oU A00(InjectorContext injector) {
        return new _1oU(injector);
    }
}
