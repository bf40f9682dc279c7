/*
 * Wraps an InjectorContext in a public final field, and static A00 returns a new wrapper for the
 * given context on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2X3 {
    public final InjectorContext injector;

    public _2X3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2X3 A00(InjectorContext injector) {
        return new _2X3(injector);
    }
}
