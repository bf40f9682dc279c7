/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Zl {
    public final InjectorContext injector;

    public _3Zl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Zl A00(InjectorContext injector) {
        return new _3Zl(injector);
    }
}
