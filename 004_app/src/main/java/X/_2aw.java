/*
 * Holds the supplied InjectorContext in a field that cannot be reassigned, and static A01 makes a
 * new object on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2aw {
    public final InjectorContext injector;

    public _2aw(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2aw A01(InjectorContext injector) {
        return new _2aw(injector);
    }
}
