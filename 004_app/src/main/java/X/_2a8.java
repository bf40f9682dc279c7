/*
 * Holds the given InjectorContext in a public final field, and static A00 yields a fresh instance
 * on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2a8 {
    public final InjectorContext injector;

    public _2a8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2a8 A00(InjectorContext injector) {
        return new _2a8(injector);
    }
}
