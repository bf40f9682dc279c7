/*
 * Holds the given InjectorContext by reference in a final field, and static A00 makes one new
 * holder per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2c3 {
    public final InjectorContext injector;

    public _2c3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2c3 A00(InjectorContext injector) {
        return new _2c3(injector);
    }
}
