/*
 * Stores an InjectorContext once in a public final field, and static A00 forwards its argument to
 * the constructor and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2X8 {
    public final InjectorContext injector;

    public _2X8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2X8 A00(InjectorContext injector) {
        return new _2X8(injector);
    }
}
