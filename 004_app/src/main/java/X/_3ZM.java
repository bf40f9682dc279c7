/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3ZM {
    public final InjectorContext injector;

    public _3ZM(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3ZM A00(InjectorContext injector) {
        return new _3ZM(injector);
    }
}
