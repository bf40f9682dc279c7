/*
 * Stores the given InjectorContext in a public final field, and static A00 makes a separate new
 * object on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2h0 {
    public final InjectorContext injector;

    public _2h0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2h0 A00(InjectorContext injector) {
        return new _2h0(injector);
    }
}
