/*
 * Holds an InjectorContext fixed at construction, and static A00 returns a fresh wrapper around
 * the context it is given.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2iU {
    public final InjectorContext injector;

    public _2iU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2iU A00(InjectorContext injector) {
        return new _2iU(injector);
    }
}
