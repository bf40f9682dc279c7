/*
 * Stores a supplied InjectorContext without checking it; A01 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3c6 {
    public final InjectorContext injector;

    public _3c6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3c6 A01(InjectorContext injector) {
        return new _3c6(injector);
    }
}
