/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3VX {
    public final InjectorContext injector;

    public _3VX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3VX A00(InjectorContext injector) {
        return new _3VX(injector);
    }
}
