/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3ZH {
    public final InjectorContext injector;

    public _3ZH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3ZH A00(InjectorContext injector) {
        return new _3ZH(injector);
    }
}
