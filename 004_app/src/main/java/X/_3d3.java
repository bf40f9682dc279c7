/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3d3 {
    public final InjectorContext injector;

    public _3d3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3d3 A00(InjectorContext injector) {
        return new _3d3(injector);
    }
}
