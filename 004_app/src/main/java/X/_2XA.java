/*
 * Keeps the passed InjectorContext in a field that cannot be reassigned, and static A00 returns a
 * freshly constructed holder on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XA {
    public final InjectorContext injector;

    public _2XA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XA A00(InjectorContext injector) {
        return new _2XA(injector);
    }
}
