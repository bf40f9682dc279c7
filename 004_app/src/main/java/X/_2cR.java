/*
 * Holds one InjectorContext in a public final field, and static A00 yields a fresh instance around
 * its argument each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cR {
    public final InjectorContext injector;

    public _2cR(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cR A00(InjectorContext injector) {
        return new _2cR(injector);
    }
}
