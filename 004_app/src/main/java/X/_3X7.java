/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3X7 {
    public final InjectorContext injector;

    public _3X7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3X7 A00(InjectorContext injector) {
        return new _3X7(injector);
    }
}
